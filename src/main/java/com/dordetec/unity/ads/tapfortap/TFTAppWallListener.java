/*
 * Relays Tap for Tap app wall events to a Unity object by calling UnitySendMessage with its name.
 * TFT.init sets that name and passes the single instance to each AppWall it creates. Dismiss, fail
 * and receive are relayed; show and tap are ignored.
 */
package com.dordetec.unity.ads.tapfortap;

import com.tapfortap.AppWall;
import com.unity3d.player.UnityPlayer;

public class TFTAppWallListener implements AppWall.AppWallListener {
	
	static TFTAppWallListener _Instance;
	String _CallbackHandlerName;
	
	
	private TFTAppWallListener() {
		
	}
	
	static TFTAppWallListener Instance() {
		
		if(_Instance == null)
			 _Instance = new TFTAppWallListener();
		return _Instance;
	}
	
	
	/**
	 * Sets object name, that will receive ad notifications. 
	 */
	public void setCallbackHandlerName(String handlerName) {
		_CallbackHandlerName = handlerName;
	}
	
	private void CallHandler(String methodName, String message) {
		
		// Events that arrive before a handler name is set are dropped.
		if(_CallbackHandlerName != null)
			UnityPlayer.UnitySendMessage(_CallbackHandlerName, methodName, message);
	}

	
	public void appWallOnDismiss(AppWall appWall) {
		CallHandler("OnDismissAppWall", "");		
	}

	
	public void appWallOnFail(AppWall appWall, String error, Throwable t) {
		CallHandler("OnFailedToReceiveAppWall", error);		
	}

	
	public void appWallOnReceive(AppWall appWall) {
		CallHandler("OnReceiveAppWall", "");		
	}

	
	public void appWallOnShow(AppWall appWall) {
		
	}

	
	public void appWallOnTap(AppWall appWall) {
		
	}
}
