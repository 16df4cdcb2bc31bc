/*
 * Keeps typed references to the views of the activity_do_action layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds twenty child views by ID, checks each in a fixed order, and only then builds the
 * binding through the private constructor. A missing view stops binding with a
 * NullPointerException naming that view's resource, so a returned binding has every field set.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.RoundProgressBar;
import com.ixronia.walk_sport.widget.SegmentProgressBar;
import com.lihang.ShadowLayout;

public final class ActivityDoActionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reached only through getRoot, which returns
   * it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. bind reaches the constructor
   * only after finding all of them, so none is null in a built binding.
   */
  @NonNull
  public final TextView countDown;

  @NonNull
  public final LottieAnimationView img;

  @NonNull
  public final LinearLayout layNext;

  @NonNull
  public final ShadowLayout layPacket;

  @NonNull
  public final LinearLayout layPause;

  @NonNull
  public final LinearLayout layPlay;

  @NonNull
  public final LinearLayout layReady;

  @NonNull
  public final ShadowLayout lookInfo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView nextTitle;

  @NonNull
  public final FrameLayout pause;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final SegmentProgressBar proBar;

  @NonNull
  public final RoundProgressBar proPacket;

  @NonNull
  public final TextView readyText;

  @NonNull
  public final RoundProgressBar readyTime;

  @NonNull
  public final FrameLayout stop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments as given and
   * checks nothing itself, relying on bind for the null checks.
   */
  private ActivityDoActionBinding(@NonNull FrameLayout rootView, @NonNull TextView countDown,
      @NonNull LottieAnimationView img, @NonNull LinearLayout layNext,
      @NonNull ShadowLayout layPacket, @NonNull LinearLayout layPause,
      @NonNull LinearLayout layPlay, @NonNull LinearLayout layReady,
      @NonNull ShadowLayout lookInfo, @NonNull ImageView next, @NonNull TextView nextTitle,
      @NonNull FrameLayout pause, @NonNull FrameLayout play, @NonNull ImageView previous,
      @NonNull SegmentProgressBar proBar, @NonNull RoundProgressBar proPacket,
      @NonNull TextView readyText, @NonNull RoundProgressBar readyTime,
      @NonNull FrameLayout stop, @NonNull TextView title, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.img = img;
    this.layNext = layNext;
    this.layPacket = layPacket;
    this.layPause = layPause;
    this.layPlay = layPlay;
    this.layReady = layReady;
    this.lookInfo = lookInfo;
    this.next = next;
    this.nextTitle = nextTitle;
    this.pause = pause;
    this.play = play;
    this.previous = previous;
    this.proBar = proBar;
    this.proPacket = proPacket;
    this.readyText = readyText;
    this.readyTime = readyTime;
    this.stop = stop;
    this.title = title;
    this.totalTime = totalTime;
  }

  /**
   * The FrameLayout return type lets callers use the root as a FrameLayout without a cast. Every
   * call returns the same instance.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the root gets no layout params from
   * a container, and nothing is attached.
   */
  @NonNull
  public static ActivityDoActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build the
    // root's layout params, and the view is added by hand below. As a result bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_do_action, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoActionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its search, so on a break id still holds the ID that failed.
    // Checks run in field order and only the first missing view is reported; for example, if both
    // img and title are absent, the error names img.
    missingId: {
      id = R.id.countDown;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layNext;
      LinearLayout layNext = ViewBindings.findChildViewById(rootView, id);
      if (layNext == null) {
        break missingId;
      }

      id = R.id.layPacket;
      ShadowLayout layPacket = ViewBindings.findChildViewById(rootView, id);
      if (layPacket == null) {
        break missingId;
      }

      id = R.id.layPause;
      LinearLayout layPause = ViewBindings.findChildViewById(rootView, id);
      if (layPause == null) {
        break missingId;
      }

      id = R.id.layPlay;
      LinearLayout layPlay = ViewBindings.findChildViewById(rootView, id);
      if (layPlay == null) {
        break missingId;
      }

      id = R.id.layReady;
      LinearLayout layReady = ViewBindings.findChildViewById(rootView, id);
      if (layReady == null) {
        break missingId;
      }

      id = R.id.lookInfo;
      ShadowLayout lookInfo = ViewBindings.findChildViewById(rootView, id);
      if (lookInfo == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextTitle;
      TextView nextTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextTitle == null) {
        break missingId;
      }

      id = R.id.pause;
      FrameLayout pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      FrameLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.proBar;
      SegmentProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.proPacket;
      RoundProgressBar proPacket = ViewBindings.findChildViewById(rootView, id);
      if (proPacket == null) {
        break missingId;
      }

      id = R.id.readyText;
      TextView readyText = ViewBindings.findChildViewById(rootView, id);
      if (readyText == null) {
        break missingId;
      }

      id = R.id.readyTime;
      RoundProgressBar readyTime = ViewBindings.findChildViewById(rootView, id);
      if (readyTime == null) {
        break missingId;
      }

      id = R.id.stop;
      FrameLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all twenty lookups have succeeded.
      return new ActivityDoActionBinding((FrameLayout) rootView, countDown, img, layNext, layPacket,
          layPause, layPlay, layReady, lookInfo, next, nextTitle, pause, play, previous, proBar,
          proPacket, readyText, readyTime, stop, title, totalTime);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
