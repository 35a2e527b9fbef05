/*
 * Loads every video into the static Const.SONGS_LIST on creation and shows it as the list; a tap
 * records the row index and opens PlayerActivity.
 */
package com.zenvirex.videoplayer;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zenvirex.videoplayer.adapter.MusicPlayerAdapter;
import com.zenvirex.videoplayer.utils.Const;
import com.zenvirex.videoplayer.utils.Utils;

/**
 * Launcher: lists the device's videos; tapping one plays it in PlayerActivity.
 */
public class MainActivity extends ListActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Const.SONGS_LIST = Utils.listOfSongs(this);
    setListAdapter(new MusicPlayerAdapter(this, Const.SONGS_LIST));
  }

  @Override
  protected void onListItemClick(ListView l, View v, int position, long id) {
    // The Intent carries no extras, so this static index, set before startActivity, is how the
    // tapped row reaches the player.
    Const.SONG_NUMBER = position;
    startActivity(new Intent(this, PlayerActivity.class));
  }
}
