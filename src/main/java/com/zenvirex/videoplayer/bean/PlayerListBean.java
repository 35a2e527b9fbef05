/*
 * Mutable holder for one video, filled through setters with no checks, so any field stays null
 * until it is set.
 */
package com.zenvirex.videoplayer.bean;

import android.graphics.Bitmap;

/**
 * One video of the media store: its display name, file path and micro thumbnail (null if none).
 */
public class PlayerListBean {

  private String title;
  private String path;
  private Bitmap thumbnail;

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

  public Bitmap getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(Bitmap thumbnail) {
    this.thumbnail = thumbnail;
  }

  @Override
  public String toString() {
    // Gives the title, or null if none was set, so anything that shows the bean through toString
    // shows the video's name.
    return title;
  }
}
