package com.zenvirex.videoplayer.bean;

import android.graphics.Bitmap;

/**
 * One video of the media store: its display name, file path and micro thumbnail (null if none).
 */
public class PlayerListBean {

  private String title;
  private String path;
  private Bitmap thumbPath;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public Bitmap getThumbPath() {
    return thumbPath;
  }

  public void setThumbPath(Bitmap thumbPath) {
    this.thumbPath = thumbPath;
  }

  @Override
  public String toString() {
    return title;
  }
}
