// Stand-in for HMS's signed-in player.
package com.huawei.hms.support.api.entity.game;

public class GameUserData {
	private final String playerId;
	private final int playerLevel;
	private final Integer isAuth;
	private final String ts;
	private final String gameAuthSign;

	public GameUserData(String playerId, int playerLevel, Integer isAuth, String ts, String gameAuthSign) {
		this.playerId = playerId;
		this.playerLevel = playerLevel;
		this.isAuth = isAuth;
		this.ts = ts;
		this.gameAuthSign = gameAuthSign;
	}

	public String getPlayerId() {
		return playerId;
	}

	public int getPlayerLevel() {
		return playerLevel;
	}

	public Integer getIsAuth() {
		return isAuth;
	}

	public String getTs() {
		return ts;
	}

	public String getGameAuthSign() {
		return gameAuthSign;
	}
}
