/*
 * Gives typed access to the views of layout_raisingfragment: twenty-eight child views located by
 * ID, plus the root ConstraintLayout. The root is exposed both through getRoot and as the layMain
 * field. The inflate methods create the tree and pass its root to bind, while callers that already
 * hold a tree call bind directly. bind searches for each view in a fixed order, throws on the
 * first one that is absent, and otherwise passes all of them to the private constructor, where the
 * final fields are set once.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.walk_sport.R;

public final class LayoutRaisingfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubble1;

  @NonNull
  public final TextView bubble2;

  @NonNull
  public final TextView bubble3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView feedNum;

  @NonNull
  public final TextView feedWeight;

  @NonNull
  public final TextView fruitNum;

  @NonNull
  public final ImageView imgChicken;

  @NonNull
  public final ImageView imgEgg;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final RelativeLayout layBox;

  @NonNull
  public final LinearLayout layFeedText;

  /**
   * Refers to the root view itself rather than a descendant, so for any object built by bind,
   * layMain and getRoot() are the same reference.
   */
  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final LinearLayout layMsg;

  @NonNull
  public final TextView numFeiliao;

  /**
   * Typed as ProgressBar, so a view of another class under R.id.progress makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView raisingDynamic;

  @NonNull
  public final ImageView raisingFeed;

  @NonNull
  public final ImageView raisingFriend;

  @NonNull
  public final ImageView raisingGetFeed;

  @NonNull
  public final ImageView raisingIntroduction;

  @NonNull
  public final ImageView raisingRank;

  @NonNull
  public final ImageView raisingRecord;

  /**
   * redDot1 and redDot2 are plain View references, so bind accepts any view class under their IDs.
   */
  @NonNull
  public final View redDot1;

  @NonNull
  public final View redDot2;

  @NonNull
  public final TextView talkHint;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final TextView userInfo;

  private LayoutRaisingfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bubble1, @NonNull TextView bubble2, @NonNull TextView bubble3,
      @NonNull TextView desc, @NonNull TextView feedNum, @NonNull TextView feedWeight,
      @NonNull TextView fruitNum, @NonNull ImageView imgChicken, @NonNull ImageView imgEgg,
      @NonNull ImageView imgLight, @NonNull RelativeLayout layBox,
      @NonNull LinearLayout layFeedText, @NonNull ConstraintLayout layMain,
      @NonNull LinearLayout layMenu, @NonNull LinearLayout layMsg, @NonNull TextView numFeiliao,
      @NonNull ProgressBar progress, @NonNull ImageView raisingDynamic,
      @NonNull ImageView raisingFeed, @NonNull ImageView raisingFriend,
      @NonNull ImageView raisingGetFeed, @NonNull ImageView raisingIntroduction,
      @NonNull ImageView raisingRank, @NonNull ImageView raisingRecord, @NonNull View redDot1,
      @NonNull View redDot2, @NonNull TextView talkHint, @NonNull ShapeableImageView userIcon,
      @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubble3 = bubble3;
    this.desc = desc;
    this.feedNum = feedNum;
    this.feedWeight = feedWeight;
    this.fruitNum = fruitNum;
    this.imgChicken = imgChicken;
    this.imgEgg = imgEgg;
    this.imgLight = imgLight;
    this.layBox = layBox;
    this.layFeedText = layFeedText;
    this.layMain = layMain;
    this.layMenu = layMenu;
    this.layMsg = layMsg;
    this.numFeiliao = numFeiliao;
    this.progress = progress;
    this.raisingDynamic = raisingDynamic;
    this.raisingFeed = raisingFeed;
    this.raisingFriend = raisingFriend;
    this.raisingGetFeed = raisingGetFeed;
    this.raisingIntroduction = raisingIntroduction;
    this.raisingRank = raisingRank;
    this.raisingRecord = raisingRecord;
    this.redDot1 = redDot1;
    this.redDot2 = redDot2;
    this.talkHint = talkHint;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRaisingfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRaisingfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With true it would return the parent, and bind would then
    // search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.layout_raisingfragment, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRaisingfragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the block can name the view that was not
    // found.
    int id;
    // Leaving this block by break is the only failure path. The block ends in a return, so it is
    // never left by falling through its end.
    missingId: {
      id = R.id.bubble1;
      TextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      TextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble3;
      TextView bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // From here on the IDs use underscores while the fields use camel case, so a rename in the
      // layout must match the R.id name, not the field name.
      id = R.id.feed_num;
      TextView feedNum = ViewBindings.findChildViewById(rootView, id);
      if (feedNum == null) {
        break missingId;
      }

      id = R.id.feed_weight;
      TextView feedWeight = ViewBindings.findChildViewById(rootView, id);
      if (feedWeight == null) {
        break missingId;
      }

      id = R.id.fruit_num;
      TextView fruitNum = ViewBindings.findChildViewById(rootView, id);
      if (fruitNum == null) {
        break missingId;
      }

      id = R.id.img_chicken;
      ImageView imgChicken = ViewBindings.findChildViewById(rootView, id);
      if (imgChicken == null) {
        break missingId;
      }

      id = R.id.img_egg;
      ImageView imgEgg = ViewBindings.findChildViewById(rootView, id);
      if (imgEgg == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.lay_box;
      RelativeLayout layBox = ViewBindings.findChildViewById(rootView, id);
      if (layBox == null) {
        break missingId;
      }

      id = R.id.lay_feed_text;
      LinearLayout layFeedText = ViewBindings.findChildViewById(rootView, id);
      if (layFeedText == null) {
        break missingId;
      }

      // The root serves as layMain through a cast instead of a search, so no missing-ID check
      // applies to it. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout layMain = (ConstraintLayout) rootView;

      id = R.id.lay_menu;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = R.id.lay_msg;
      LinearLayout layMsg = ViewBindings.findChildViewById(rootView, id);
      if (layMsg == null) {
        break missingId;
      }

      id = R.id.num_feiliao;
      TextView numFeiliao = ViewBindings.findChildViewById(rootView, id);
      if (numFeiliao == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.raising_dynamic;
      ImageView raisingDynamic = ViewBindings.findChildViewById(rootView, id);
      if (raisingDynamic == null) {
        break missingId;
      }

      id = R.id.raising_feed;
      ImageView raisingFeed = ViewBindings.findChildViewById(rootView, id);
      if (raisingFeed == null) {
        break missingId;
      }

      id = R.id.raising_friend;
      ImageView raisingFriend = ViewBindings.findChildViewById(rootView, id);
      if (raisingFriend == null) {
        break missingId;
      }

      id = R.id.raising_get_feed;
      ImageView raisingGetFeed = ViewBindings.findChildViewById(rootView, id);
      if (raisingGetFeed == null) {
        break missingId;
      }

      id = R.id.raising_introduction;
      ImageView raisingIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (raisingIntroduction == null) {
        break missingId;
      }

      id = R.id.raising_rank;
      ImageView raisingRank = ViewBindings.findChildViewById(rootView, id);
      if (raisingRank == null) {
        break missingId;
      }

      id = R.id.raising_record;
      ImageView raisingRecord = ViewBindings.findChildViewById(rootView, id);
      if (raisingRecord == null) {
        break missingId;
      }

      id = R.id.red_dot1;
      View redDot1 = ViewBindings.findChildViewById(rootView, id);
      if (redDot1 == null) {
        break missingId;
      }

      id = R.id.red_dot2;
      View redDot2 = ViewBindings.findChildViewById(rootView, id);
      if (redDot2 == null) {
        break missingId;
      }

      id = R.id.talk_hint;
      TextView talkHint = ViewBindings.findChildViewById(rootView, id);
      if (talkHint == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Repeats the root cast made for layMain, so both references point to the same object.
      return new LayoutRaisingfragmentBinding((ConstraintLayout) rootView, bubble1, bubble2,
          bubble3, desc, feedNum, feedWeight, fruitNum, imgChicken, imgEgg, imgLight, layBox,
          layFeedText, layMain, layMenu, layMsg, numFeiliao, progress, raisingDynamic, raisingFeed,
          raisingFriend, raisingGetFeed, raisingIntroduction, raisingRank, raisingRecord, redDot1,
          redDot2, talkHint, userIcon, userInfo);
    }
    // Reached only after a break. For example, if bubble1 through lay_feed_text are found but
    // lay_menu is absent, id still holds R.id.lay_menu and the message names it in the form
    // package:id/lay_menu; views after it in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so callers receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
