package com.melralia.qr.camera.open;

/**
 * 代表相机朝向的enum类
 * 
 */
public enum CameraFacing {

  /**
   * 后置摄像头
   */
  BACK,

  /**
   * 前置摄像头
   */
  FRONT
  
}
