/*
 * Builds direct, native-order NIO buffers that can be handed to GL and fills them with repeated
 * vertex or index data. Each fill rewinds the buffer to position 0 so GL reads it from the start.
 * It also packs ints, shorts, longs and floats to and from bytes. Stream and plain array reads and
 * writes are big-endian, with little-endian variants for byte arrays.
 */
package com.melverio.game.opengl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class ByteUtil {
	/**
	 * Changes the order of the passed buffer itself; the float view then takes native order,
	 * because a view keeps the order in force when it is created.
	 */
	public static FloatBuffer asFloatBuffer(ByteBuffer buffer) {
		buffer.order(ByteOrder.nativeOrder());
		return buffer.asFloatBuffer();
	}

	public static IntBuffer asIntBuffer(ByteBuffer buffer) {
		buffer.order(ByteOrder.nativeOrder());
		return buffer.asIntBuffer();
	}

	public static ShortBuffer asShortBuffer(ByteBuffer buffer) {
		buffer.order(ByteOrder.nativeOrder());
		return buffer.asShortBuffer();
	}

	/**
	 * The length is counted in bytes, unlike floatBuffer, intBuffer and shortBuffer, which take an
	 * element count.
	 */
	public static ByteBuffer byteBuffer(int length) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer;
	}

	/**
	 * Writes the whole array count times. The buffer needs room for floats.length * count values,
	 * otherwise put throws BufferOverflowException.
	 */
	public static void fillBuffer(FloatBuffer buffer, float[] floats, int count) {
		for (int i = 0; i < count; i++) {
			buffer.put(floats);
		}
		buffer.position(0);
	}

	/**
	 * Each loop copies floats[start..start+count) again, so the buffer must hold count * loop
	 * values.
	 */
	public static void fillBuffer(FloatBuffer buffer, float[] floats, int start,
	        int count, int loop) {
		for (int i = 0; i < loop; i++) {
			buffer.put(floats, start, count);
		}
		buffer.position(0);
	}

	public static void fillBuffer(ShortBuffer buffer, short[] array, int count) {
		for (int i = 0; i < count; i++) {
			buffer.put(array);
		}
		buffer.position(0);
	}

	/**
	 * Repeats the index pattern repeat times, adding step to every value on each repeat. E.g.
	 * {0,1,2,0,2,3} with step 4 and repeat 2 gives {0,1,2,0,2,3,4,5,6,4,6,7}. The offset is a short,
	 * so it wraps past 32767.
	 */
	public static void fillBuffer(ShortBuffer buffer, short[] array, int repeat,
	        int step) {
		short padding = 0;
		int indexSize = array.length;
		for (int i = 0; i < repeat; i++) {
			for (int j = 0; j < indexSize; j++) {
				buffer.put((short) (array[j] + padding));
			}
			padding += step;
		}
		buffer.position(0);
	}

	/**
	 * Same as the repeat/step variant but uses only array[paddingValue..paddingValue+count); for
	 * example paddingValue 2, count 3, step 4 on {0,1,2,0,2,3} gives {2,0,2,6,4,6} for two
	 * repeats.
	 */
	public static void fillBuffer(ShortBuffer buffer, short[] array,
	        int paddingValue, int count, int repeat, int step) {
		short padding = 0;
		int indexSize = paddingValue + count;
		for (int i = 0; i < repeat; i++) {
			for (int j = paddingValue; j < indexSize; j++) {
				buffer.put((short) (array[j] + padding));
			}
			padding += step;
		}
		buffer.position(0);
	}

	public static FloatBuffer floatBuffer(int length) {
		// Four bytes per float, so floatBuffer(12) allocates 48 bytes.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asFloatBuffer();
	}

	/**
	 * buffer[0] is the high word and buffer[1] the low word. The low word is masked so its sign
	 * does not spread, so {1, -1} gives 0x1FFFFFFFF. This reverses setLong.
	 */
	public static long getLong(final int[] buffer) {
		return ((long) buffer[0] << 32) + ((long) buffer[1] & 0xFFFFFFFFL);
	}

	public static IntBuffer intBuffer(int length) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asIntBuffer();
	}

	/**
	 * Reads four bytes, most significant first; bytes 00 00 01 02 give 258.
	 */
	public static int readInt(InputStream fis) throws IOException {
		int a = fis.read() & 0xFF;
		int b = fis.read() & 0xFF;
		int c = fis.read() & 0xFF;
		int d = fis.read() & 0xFF;

		return (a << 24) + (b << 16) + (c << 8) + d;
	}

	public static int readInt(byte[] buffer) {
		int a = buffer[0] & 0xFF;
		int b = buffer[1] & 0xFF;
		int c = buffer[2] & 0xFF;
		int d = buffer[3] & 0xFF;

		return (a << 24) + (b << 16) + (c << 8) + d;
	}

	/**
	 * Big-endian. The cast back to short makes bytes FF FF read as -1.
	 */
	public static short readShort(InputStream fis) throws IOException {
		int a = fis.read() & 0xFF;
		int b = fis.read() & 0xFF;
		return (short) ((a << 8) + b);
	}

	public static short readShort(byte[] buffer) {
		int a = buffer[0] & 0xFF;
		int b = buffer[1] & 0xFF;
		return (short) ((a << 8) + b);
	}

	public static void setLong(final int[] buffer, long value) {
		buffer[0] = (int) (value >>> 32);
		buffer[1] = (int) (value);
	}

	public static ShortBuffer shortBuffer(int length) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 2);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asShortBuffer();
	}

	/**
	 * Round-trip check through writeInt and readInt, which throws with the value if the result
	 * differs.
	 */
	public static void testInt(int i) {
		byte[] a = new byte[4];
		writeInt(i, a);
		int b = readInt(a);
		if (i != b)
			throw new RuntimeException(String.valueOf(i));
	}

	public static void testShort(short i) {
		// Only the first two of the four bytes are used by the short write and read.
		byte[] a = new byte[4];
		writeShort(i, a);
		short b = readShort(a);
		if (i != b)
			throw new RuntimeException(String.valueOf(i));
	}

	/**
	 * Lays out each float's IEEE bit pattern in the platform's native byte order, so the result
	 * matches a native float array in memory. padding is the byte offset, advancing by 4 per
	 * float.
	 */
	public static byte[] toBytes(final float[] data) {
		int size = data.length;
		byte[] bytes = new byte[size << 2];

		int padding = 0;

		ByteOrder nativeOrder = ByteOrder.nativeOrder();
		if (nativeOrder == ByteOrder.BIG_ENDIAN) {
			for (int i = 0; i < size; i++, padding += 4) {
				int value = Float.floatToIntBits(data[i]);
				writeInt(value, bytes, padding);
			}
		} else {
			for (int i = 0; i < size; i++, padding += 4) {
				int value = Float.floatToIntBits(data[i]);
				writeIntLittleEnding(value, bytes, padding);
			}
		}
		return bytes;
	}

	public static void writeInt(int value, OutputStream fos) throws IOException {
		// Writes the 4 bytes of the int, big-endian
		fos.write((byte) (value >> 24));
		fos.write((byte) (value >> 16));
		fos.write((byte) (value >> 8));
		fos.write((byte) (value >> 0));
	}

	public static void writeInt(int value, byte[] bytes) {
		bytes[0] = (byte) (value >> 24);
		bytes[1] = (byte) (value >> 16);
		bytes[2] = (byte) (value >> 8);
		bytes[3] = (byte) (value >> 0);
	}

	public static void writeInt(int value, byte[] bytes, int padding) {
		bytes[0 + padding] = (byte) (value >> 24);
		bytes[1 + padding] = (byte) (value >> 16);
		bytes[2 + padding] = (byte) (value >> 8);
		bytes[3 + padding] = (byte) (value >> 0);
	}

	/**
	 * Mirror of writeInt: the lowest byte goes to bytes[padding] and the highest to bytes[padding
	 * + 3].
	 */
	public static void writeIntLittleEnding(int value, byte[] bytes, int padding) {
		bytes[3 + padding] = (byte) (value >> 24);
		bytes[2 + padding] = (byte) (value >> 16);
		bytes[1 + padding] = (byte) (value >> 8);
		bytes[0 + padding] = (byte) (value >> 0);
	}

	public static void writeShort(short value, OutputStream fos)
	        throws IOException {
		// Writes the 2 bytes of the short, big-endian
		fos.write((byte) (value >> 8));
		fos.write((byte) (value >> 0));
	}

	public static void writeShort(short value, byte[] b) {
		b[0] = (byte) (value >> 8);
		b[1] = (byte) (value >> 0);
	}

	public static void writeShort(short value, byte[] b, int padding) {
		b[0 + padding] = (byte) (value >> 8);
		b[1 + padding] = (byte) (value >> 0);
	}

	/**
	 * Lowest byte first, mirroring writeShort(short, byte[], int).
	 */
	public static void writeShortLittleEnding(short value, byte[] b, int padding) {
		b[0 + padding] = (byte) (value >> 0);
		b[1 + padding] = (byte) (value >> 8);
	}
}
