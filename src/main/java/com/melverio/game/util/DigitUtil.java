/*
 * Writes an int's decimal digits right-aligned into an array and returns the index of the leading
 * digit.
 */
package com.melverio.game.util;

public class DigitUtil {

	/**
	 * Example: 305 into char[5] puts '3','0','5' in ret[2..4] and returns 2. Cells before that
	 * index are untouched. If the number has more digits than fit, the high ones are dropped and 0
	 * is returned.
	 */
	public static int intToChar(int integer, char[] ret) {
		int length = ret.length;
		
		int div = 10;
		int mod = div * 10;
		
		int itemp = integer % div;
		ret[length - 1] = (char)(itemp + '0');
		
		int index = length - 2;
		int temp = integer - itemp;
		while (index >= 0 && temp >= div) {
			itemp = temp % mod;
			
			ret[index] = (char)(itemp / div + '0');
			
			mod *= 10;
			div *= 10;
			temp = temp - itemp;
			index--;
		}
		
		return index + 1;
	}
	
	public static int intToDigits(int integer, int[] ret) {
		return intToDigits(integer, ret, ret.length);
	}
	
	/**
	 * Works like intToChar but stores digit values, and uses only the first length cells of ret.
	 */
	public static int intToDigits(int integer, int[] ret, int length) {
		int div = 10;
		int mod = div * 10;
		
		int itemp = integer % div;
		ret[length - 1] = itemp;
		
		int index = length - 2;
		int temp = integer - itemp;
		while (index >= 0 && temp >= div) {
			itemp = temp % mod;
			
			ret[index] = itemp / div;
			
			mod *= 10;
			div *= 10;
			temp = temp - itemp;
			index--;
		}
		
		return index + 1;
	}
}
