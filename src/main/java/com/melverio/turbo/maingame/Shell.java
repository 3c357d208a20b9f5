package com.melverio.turbo.maingame;

import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.player.Player;

public class Shell {
	public void setPanel(ComboPanel panel) { }
	public void addShell(int x, int y, int type, int speed, Player owner) { }
	public void collision(Player player) { }
}
