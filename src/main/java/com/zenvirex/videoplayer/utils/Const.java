/*
 * Holds static state shared across screens: the video list PlayerActivity plays and the index of
 * its current entry.
 */
package com.zenvirex.videoplayer.utils;

import com.zenvirex.videoplayer.bean.PlayerListBean;

import java.util.ArrayList;

public class Const {
  public static String CurrentSongIndex = "CurrentSongIndex";
  public static int SONG_NUMBER = 0;
  public static ArrayList<PlayerListBean> SONGS_LIST = new ArrayList<PlayerListBean>();
}
