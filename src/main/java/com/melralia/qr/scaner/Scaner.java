package com.melralia.qr.scaner;

import android.content.Context;
import android.view.TextureView;

public  abstract class  Scaner {
  protected Context context;
  protected ScanerCallback callback;
  /**
   * Always returns the android.hardware.Camera based scanner, whatever the API level.
   */
  public static  Scaner buildScaner(Context context,ScanerCallback callback){
    return new CameraScaner(context,callback);
  }

  public  Scaner(Context context,ScanerCallback callback){
    this.context=context;
    this.callback=callback;
  }

  public abstract void openCamera(TextureView tv, int width, int height);

  public abstract void stopCamera();

  /**
   * Called when a frame fails to decode.
   */
  public abstract void decodeFailed();
}
