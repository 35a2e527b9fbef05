/*
 * Adapts a list of PlayerListBean entries to list rows inflated from music_list_row, recycling
 * rows through a Holder stored as each row's tag. Each row shows the bean's toString text as its
 * title, an empty artist line, and either the bean's thumbnail or the launcher icon when there is
 * none.
 */
package com.zenvirex.videoplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvirex.videoplayer.R;
import com.zenvirex.videoplayer.bean.PlayerListBean;

import java.util.ArrayList;

public class MusicPlayerAdapter extends BaseAdapter {

  ArrayList<PlayerListBean> arrayMusic;
  Context context;
  /**
   * Static, so each new adapter replaces the inflater that every instance uses.
   */
  private static LayoutInflater inflater = null;
  Holder holder;

  public MusicPlayerAdapter(Context mainActivity, ArrayList<PlayerListBean> arrayMusic) {
    this.arrayMusic = arrayMusic;
    context = mainActivity;
    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return arrayMusic.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the position itself rather than the bean, so callers that want the entry must index
    // the list they passed in.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View myView = convertView;
    // A null convertView means there is no row to recycle, so a new row is inflated and its child
    // views are looked up once and cached in its tag.
    if (convertView == null) {
      myView = inflater.inflate(R.layout.music_list_row, parent, false);

      holder = new Holder();
      holder.txt_title = myView.findViewById(R.id.txt_listRow_title);
      holder.txt_artist = myView.findViewById(R.id.txt_listRow_artist);
      holder.img = myView.findViewById(R.id.img_listRow);
      myView.setTag(holder);
    } else {
      holder = (Holder)myView.getTag();
    }
    PlayerListBean detail = arrayMusic.get(position);

    holder.txt_title.setText(detail.toString());
    holder.txt_artist.setText("");

    // getThumbnail() is null when no thumbnail was produced.
    if (detail.getThumbnail() != null) {
      holder.img.setImageBitmap(detail.getThumbnail());
    } else {
      holder.img.setImageBitmap(null);
      holder.img.setBackgroundResource(R.drawable.ic_launcher);
    }
    return myView;
  }

  public class Holder {
    ImageView img;
    TextView txt_title, txt_artist;
  }
}
