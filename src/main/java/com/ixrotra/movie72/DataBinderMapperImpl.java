/*
 * Maps layout resource ids and view tags to the generated binding classes for this module's 23
 * layouts, and maps binding property ids to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 23, which selects a switch case. That
 * case checks the root view's tag string before constructing the matching binding class. The
 * reverse direction, from tag string to layout id, goes through InnerLayoutIdLookup, and property
 * ids resolve to names through InnerBrLookup. All lookup tables are static, filled once in static
 * initializers, and only read afterwards; collectDependencies lists three mappers from other
 * modules that this mapper depends on.
 */
package com.ixrotra.movie72;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.movie72.databinding.ActivityAlbumBindingImpl;
import com.ixrotra.movie72.databinding.ActivityFormatBindingImpl;
import com.ixrotra.movie72.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.movie72.databinding.ActivityLinkPlayerBindingImpl;
import com.ixrotra.movie72.databinding.ActivityMainBindingImpl;
import com.ixrotra.movie72.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.movie72.databinding.BlackVideoProgressBindingImpl;
import com.ixrotra.movie72.databinding.FraMainMyBindingImpl;
import com.ixrotra.movie72.databinding.FraMainOneBindingImpl;
import com.ixrotra.movie72.databinding.FraMainThreeBindingImpl;
import com.ixrotra.movie72.databinding.FraMainTwoBindingImpl;
import com.ixrotra.movie72.databinding.ItemAlbumBindingImpl;
import com.ixrotra.movie72.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.movie72.databinding.LoginDialogBindingImpl;
import com.ixrotra.movie72.databinding.MoreDialogBindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityCameraABindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityToAudio2BindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityToGif2BindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityUpend2BindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityVideoCompress2BindingImpl;
import com.ixrotra.movie72.databinding.VbvActivityVideoRotateBindingImpl;
import com.ixrotra.movie72.databinding.VbvVideoProgressBindingImpl;
import com.ixrotra.movie72.databinding.WjpwdDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's mapper contract; each lookup override answers null or 0
 * when a layout, tag or id does not belong to this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean that a layout id is not from this module; each number must stay unique and
   * match one switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYFORMAT = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLINKPLAYER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 6;

  private static final int LAYOUT_BLACKVIDEOPROGRESS = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_ITEMALBUM = 12;

  private static final int LAYOUT_LAYOUTTITLEBAR = 13;

  private static final int LAYOUT_LOGINDIALOG = 14;

  private static final int LAYOUT_MOREDIALOG = 15;

  private static final int LAYOUT_VBVACTIVITYCAMERAA = 16;

  private static final int LAYOUT_VBVACTIVITYTOAUDIO2 = 17;

  private static final int LAYOUT_VBVACTIVITYTOGIF2 = 18;

  private static final int LAYOUT_VBVACTIVITYUPEND2 = 19;

  private static final int LAYOUT_VBVACTIVITYVIDEOCOMPRESS2 = 20;

  private static final int LAYOUT_VBVACTIVITYVIDEOROTATE = 21;

  private static final int LAYOUT_VBVVIDEOPROGRESS = 22;

  /**
   * The highest local number, 23, equals the count of layouts and the initial capacity given to
   * both layout lookup tables.
   */
  private static final int LAYOUT_WJPWDDIALOG = 23;

  /**
   * Translates a full layout resource id from the R class into the local number above; read by
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout resource with its local number; a layout added here also needs a
    // case in getDataBinder, or getDataBinder falls out of the switch and returns null for it, and
    // a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_link_player, LAYOUT_ACTIVITYLINKPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.black_video_progress, LAYOUT_BLACKVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.more_dialog, LAYOUT_MOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_camera_a, LAYOUT_VBVACTIVITYCAMERAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_to_audio_2, LAYOUT_VBVACTIVITYTOAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_to_gif_2, LAYOUT_VBVACTIVITYTOGIF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_upend_2, LAYOUT_VBVACTIVITYUPEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_video_compress_2, LAYOUT_VBVACTIVITYVIDEOCOMPRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_activity_video_rotate, LAYOUT_VBVACTIVITYVIDEOROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pandajianji.csykt.R.layout.wjpwd_dialog, LAYOUT_WJPWDDIALOG);
  }

  /**
   * Returns a new list holding the three mappers this module depends on, sized exactly for them;
   * new mapper objects are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base adapter mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding property id to its name through InnerBrLookup; ids outside 0 to 4 give
   * null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id yields local number 0, and the
   * method returns null without reading the tag; a known one requires a non-null tag equal to the
   * exact string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers come from the table, so this test separates this module's layouts from
    // all others.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view is a hard error rather than a null result, so
      // callers cannot silently get no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, item_album's resource id maps to 12, case 12 compares the tag with
      // "layout/item_album_0", and on a match ItemAlbumBindingImpl is constructed over the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          // A tag naming a different layout, or the same layout with another numeric suffix such
          // as "_1", reaches this throw; the message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKPLAYER: {
          if ("layout/activity_link_player_0".equals(tag)) {
            return new ActivityLinkPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKVIDEOPROGRESS: {
          if ("layout/black_video_progress_0".equals(tag)) {
            return new BlackVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for black_video_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOG: {
          if ("layout/login_dialog_0".equals(tag)) {
            return new LoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREDIALOG: {
          if ("layout/more_dialog_0".equals(tag)) {
            return new MoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYCAMERAA: {
          if ("layout/vbv_activity_camera_a_0".equals(tag)) {
            return new VbvActivityCameraABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_camera_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOAUDIO2: {
          if ("layout/vbv_activity_to_audio_2_0".equals(tag)) {
            return new VbvActivityToAudio2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_audio_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYTOGIF2: {
          if ("layout/vbv_activity_to_gif_2_0".equals(tag)) {
            return new VbvActivityToGif2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_to_gif_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYUPEND2: {
          if ("layout/vbv_activity_upend_2_0".equals(tag)) {
            return new VbvActivityUpend2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_upend_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCOMPRESS2: {
          if ("layout/vbv_activity_video_compress_2_0".equals(tag)) {
            return new VbvActivityVideoCompress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_compress_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOROTATE: {
          if ("layout/vbv_activity_video_rotate_0".equals(tag)) {
            return new VbvActivityVideoRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if ("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
        // This is the last case; every case either returns a binding or throws, so no case falls
        // through into the next.
        case  LAYOUT_WJPWDDIALOG: {
          if ("layout/wjpwd_dialog_0".equals(tag)) {
            return new WjpwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wjpwd_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local number
    // has no switch case.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id; a null tag, or one not in
   * InnerLayoutIdLookup, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing the null Integer returned for a missing
    // entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is several views; a null or empty array returns null at once, and
   * only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, a missing tag on the first view still throws, matching the
    // single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs,
    // including this module's layouts.
    return null;
  }

  // Binding resource ids to their property names.
  private static class InnerBrLookup {
    /**
     * Keyed by binding property id; 0 is the entry covering all properties, and ids 1 to 4 each
     * name one bindable property.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids 1 and 2 carry names that differ only in letter case, so they stand for two separate
      // properties.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      // Inserted out of numeric order; SparseArray keeps its keys sorted, so insertion order has
      // no effect on lookups.
      sKeys.put(0, "_all");
      sKeys.put(4, "titleStr");
    }
  }

  // Layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the tag string set on a layout's root view, of the form "layout/" plus the layout
     * name plus "_0"; each entry is the inverse of one switch case in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Tags here must match the literals compared in getDataBinder character for character, or
      // getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_album_0", com.pandajianji.csykt.R.layout.activity_album);
      sKeys.put("layout/activity_format_0", com.pandajianji.csykt.R.layout.activity_format);
      sKeys.put("layout/activity_launcher_0", com.pandajianji.csykt.R.layout.activity_launcher);
      sKeys.put("layout/activity_link_player_0", com.pandajianji.csykt.R.layout.activity_link_player);
      sKeys.put("layout/activity_main_0", com.pandajianji.csykt.R.layout.activity_main);
      sKeys.put("layout/activity_video_show_0", com.pandajianji.csykt.R.layout.activity_video_show);
      sKeys.put("layout/black_video_progress_0", com.pandajianji.csykt.R.layout.black_video_progress);
      sKeys.put("layout/fra_main_my_0", com.pandajianji.csykt.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.pandajianji.csykt.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.pandajianji.csykt.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.pandajianji.csykt.R.layout.fra_main_two);
      sKeys.put("layout/item_album_0", com.pandajianji.csykt.R.layout.item_album);
      sKeys.put("layout/layout_title_bar_0", com.pandajianji.csykt.R.layout.layout_title_bar);
      sKeys.put("layout/login_dialog_0", com.pandajianji.csykt.R.layout.login_dialog);
      sKeys.put("layout/more_dialog_0", com.pandajianji.csykt.R.layout.more_dialog);
      sKeys.put("layout/vbv_activity_camera_a_0", com.pandajianji.csykt.R.layout.vbv_activity_camera_a);
      sKeys.put("layout/vbv_activity_to_audio_2_0", com.pandajianji.csykt.R.layout.vbv_activity_to_audio_2);
      sKeys.put("layout/vbv_activity_to_gif_2_0", com.pandajianji.csykt.R.layout.vbv_activity_to_gif_2);
      sKeys.put("layout/vbv_activity_upend_2_0", com.pandajianji.csykt.R.layout.vbv_activity_upend_2);
      sKeys.put("layout/vbv_activity_video_compress_2_0", com.pandajianji.csykt.R.layout.vbv_activity_video_compress_2);
      sKeys.put("layout/vbv_activity_video_rotate_0", com.pandajianji.csykt.R.layout.vbv_activity_video_rotate);
      sKeys.put("layout/vbv_video_progress_0", com.pandajianji.csykt.R.layout.vbv_video_progress);
      // With this last entry the map holds 23 tags, one for each local layout number.
      sKeys.put("layout/wjpwd_dialog_0", com.pandajianji.csykt.R.layout.wjpwd_dialog);
    }
  }
}
