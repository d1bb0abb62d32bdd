/*
 * Two lists of doubles, roomL and roomW, start empty. Each setter keeps the caller's list itself,
 * so later changes by either side show in both, and a null list prints as null.
 */
package com.evrorel.app.dao;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomLW implements Serializable {
	private ArrayList<Double> roomL = new ArrayList<Double>();
	private ArrayList<Double> roomW = new ArrayList<Double>();
	public ArrayList<Double> getRoomL() {
		return roomL;
	}
	public void setRoomL(ArrayList<Double> roomL) {
		this.roomL = roomL;
	}
	public ArrayList<Double> getRoomW() {
		return roomW;
	}
	public void setRoomW(ArrayList<Double> roomW) {
		this.roomW = roomW;
	}
	
	@Override
	public String toString() {
		return "RoomLW [roomL=" + roomL + ", roomW=" + roomW + "]";
	}
	
}
