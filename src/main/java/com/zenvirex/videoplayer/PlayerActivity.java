/*
 * Plays the entry at Const.SONG_NUMBER from the shared Const.SONGS_LIST in a VideoView with a
 * MediaController, and shows that entry's title. onCreate reads both statics at once, so the list
 * must already hold an entry at that index when the activity starts. When a video ends, the
 * completion listener advances the shared index and plays the next entry, going back to the first
 * after the last. The back control finishes the activity, and onDestroy stops playback.
 */
package com.zenvirex.videoplayer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenvirex.videoplayer.bean.PlayerListBean;
import com.zenvirex.videoplayer.utils.Const;

public class PlayerActivity extends Activity {

  VideoView vv;
  TextView txt_player_Title;
  LinearLayout ll_player_back;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    System.gc();
    // Throws IndexOutOfBoundsException if SONG_NUMBER is outside the list, including when the list
    // is empty.
    final PlayerListBean data = Const.SONGS_LIST.get(Const.SONG_NUMBER);
    String songPath = data.getPath();
    System.out.println("songPath :: " + songPath);
    setContentView(R.layout.activity_player);
    txt_player_Title=findViewById(R.id.txt_player_Title);
    String songName=Const.SONGS_LIST.get(Const.SONG_NUMBER).getTitle();
    txt_player_Title.setText(songName);
    txt_player_Title.setSelected(true);
    vv = findViewById(R.id.videoView_player);
    vv.setVideoPath(songPath);
    vv.setMediaController(new MediaController(this));
    vv.requestFocus();
    vv.start();


    ll_player_back=findViewById(R.id.ll_player_back);
    ll_player_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Play the next video when one finishes, wrapping around to the first
    vv.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {

        // The index is changed in Const itself, so the new position outlasts this activity.
        // Example: with three entries and index 2, it becomes 3, fails the size check and falls
        // through to the reset below.
        Const.SONG_NUMBER=Const.SONG_NUMBER+1;
        if(Const.SONG_NUMBER < Const.SONGS_LIST.size()) {

          final PlayerListBean data = Const.SONGS_LIST.get(Const.SONG_NUMBER);
          String songPath = data.getPath();
          vv.setVideoPath(songPath);
          vv.requestFocus();
          vv.start();
          String songName=Const.SONGS_LIST.get(Const.SONG_NUMBER).getTitle();
          txt_player_Title.setText(songName);
        }else{

          Const.SONG_NUMBER=0;
          final PlayerListBean data = Const.SONGS_LIST.get(Const.SONG_NUMBER);
          String songPath = data.getPath();
          vv.setVideoPath(songPath);
          vv.requestFocus();
          vv.start();
          String songName=Const.SONGS_LIST.get(Const.SONG_NUMBER).getTitle();
          txt_player_Title.setText(songName);
        }
      }
    });


  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the VideoView's playback when the activity is destroyed, so the video does not go on
    // playing after the screen closes.
    vv.stopPlayback();
  }
}
