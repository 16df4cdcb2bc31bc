/*
 * Holds direct references to the views of the layout_homefragment layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or calls bind on a view tree it already has. bind
 * looks up every required child by id in a fixed order and throws at the first one that is absent.
 * Otherwise it hands all found views to the private constructor, which stores each in a public
 * final field. The root is a NestedScrollView and is stored twice, as rootView and as fragment, so
 * both refer to one object. Instances share no state; each binding only points into the view tree
 * it was built from.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.walk_sport.R;
import com.ixronia.walk_sport.widget.ScaleView;
import com.ixronia.walk_sport.widget.StepProgress;
import com.lihang.ShadowLayout;

public final class LayoutHomefragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public fragment
   * field, because bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field below, this is set once by the constructor and is never null
   * after a successful bind, since bind throws rather than build a binding with a missing view. It
   * is the very object in the inflated tree, so changes made through it show on screen.
   */
  @NonNull
  public final ShadowLayout add1;

  @NonNull
  public final ShadowLayout add2;

  @NonNull
  public final ShadowLayout add3;

  @NonNull
  public final ImageView addWater;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView bmi;

  @NonNull
  public final ShadowLayout bmiBk;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView day;

  @NonNull
  public final ShadowLayout editTarget;

  /**
   * Unlike the other public fields, this one is not found by id. bind fills it with the root view
   * itself, so it shares its object with rootView and getRoot().
   */
  @NonNull
  public final NestedScrollView fragment;

  @NonNull
  public final TextView getGold;

  @NonNull
  public final LinearLayout getGold1;

  @NonNull
  public final LinearLayout getGold2;

  @NonNull
  public final LinearLayout getGold3;

  @NonNull
  public final TextView gold3;

  @NonNull
  public final TextView goldBox;

  @NonNull
  public final TextView goldChange;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldTime;

  @NonNull
  public final TextView goldTimeText;

  @NonNull
  public final ImageView iconWeather;

  @NonNull
  public final ImageView img1;

  /**
   * Declared as plain View rather than ImageView, so only View methods are reachable without a
   * cast. bind asks findChildViewById for a View here, which any view class carrying this id
   * satisfies.
   */
  @NonNull
  public final View img2;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layBmi;

  @NonNull
  public final LinearLayout layBmiEmpty;

  @NonNull
  public final RelativeLayout layBmiMain;

  @NonNull
  public final RelativeLayout layBmiView;

  @NonNull
  public final ConstraintLayout layBottom;

  @NonNull
  public final RelativeLayout layGetGold;

  @NonNull
  public final FrameLayout layGold;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final RelativeLayout layStep;

  @NonNull
  public final RelativeLayout layWater;

  @NonNull
  public final LinearLayout layWaterEmpty;

  @NonNull
  public final RelativeLayout layWaterMain;

  @NonNull
  public final ShadowLayout layWeather;

  @NonNull
  public final RelativeLayout layWeight;

  @NonNull
  public final LinearLayout layWeightEmpty;

  @NonNull
  public final LinearLayout layWeightMain;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  /**
   * Typed as the app's own StepProgress widget. bind's lookup casts to it, so the layout must
   * declare this id with that class or a subclass, or binding fails with a ClassCastException.
   */
  @NonNull
  public final StepProgress progress;

  /**
   * The RecyclerView is only located by bind; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final ScaleView scaleView;

  /**
   * Plain View, like img2 and topBk, so the lookup in bind accepts any view class with this id.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ShadowLayout stepInfo;

  @NonNull
  public final TextView stepNum;

  @NonNull
  public final TextView stepNum1;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBk;

  @NonNull
  public final TextView waterNum1;

  @NonNull
  public final TextView waterNum2;

  @NonNull
  public final TextView weatherInfo;

  @NonNull
  public final TextView weightNum;

  /**
   * Private, so instances come only from bind, which guarantees every argument is a non-null view
   * found in the same tree. The constructor only copies references and inflates nothing itself.
   */
  private LayoutHomefragmentBinding(@NonNull NestedScrollView rootView, @NonNull ShadowLayout add1,
      @NonNull ShadowLayout add2, @NonNull ShadowLayout add3, @NonNull ImageView addWater,
      @NonNull TextView address, @NonNull ImageView arrow1, @NonNull TextView bmi,
      @NonNull ShadowLayout bmiBk, @NonNull TextView bmiText, @NonNull TextView day,
      @NonNull ShadowLayout editTarget, @NonNull NestedScrollView fragment,
      @NonNull TextView getGold, @NonNull LinearLayout getGold1, @NonNull LinearLayout getGold2,
      @NonNull LinearLayout getGold3, @NonNull TextView gold3, @NonNull TextView goldBox,
      @NonNull TextView goldChange, @NonNull TextView goldNum, @NonNull TextView goldTime,
      @NonNull TextView goldTimeText, @NonNull ImageView iconWeather, @NonNull ImageView img1,
      @NonNull View img2, @NonNull ImageView imgWater, @NonNull LinearLayout lay3,
      @NonNull LinearLayout layBmi, @NonNull LinearLayout layBmiEmpty,
      @NonNull RelativeLayout layBmiMain, @NonNull RelativeLayout layBmiView,
      @NonNull ConstraintLayout layBottom, @NonNull RelativeLayout layGetGold,
      @NonNull FrameLayout layGold, @NonNull LinearLayout layInfo, @NonNull ConstraintLayout layMain,
      @NonNull RelativeLayout layStep, @NonNull RelativeLayout layWater,
      @NonNull LinearLayout layWaterEmpty, @NonNull RelativeLayout layWaterMain,
      @NonNull ShadowLayout layWeather, @NonNull RelativeLayout layWeight,
      @NonNull LinearLayout layWeightEmpty, @NonNull LinearLayout layWeightMain,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull StepProgress progress, @NonNull RecyclerView recView, @NonNull ScaleView scaleView,
      @NonNull View statusBar, @NonNull ShadowLayout stepInfo, @NonNull TextView stepNum,
      @NonNull TextView stepNum1, @NonNull TextView target, @NonNull TextView targetText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView title, @NonNull View topBk, @NonNull TextView waterNum1,
      @NonNull TextView waterNum2, @NonNull TextView weatherInfo, @NonNull TextView weightNum) {
    // Each argument goes to the field of the same name. The order of the parameter list, not the
    // names, decides which view lands in which field, because bind passes them by position.
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.addWater = addWater;
    this.address = address;
    this.arrow1 = arrow1;
    this.bmi = bmi;
    this.bmiBk = bmiBk;
    this.bmiText = bmiText;
    this.day = day;
    this.editTarget = editTarget;
    // Receives the same object as rootView, since bind passes the root for both parameters.
    this.fragment = fragment;
    this.getGold = getGold;
    this.getGold1 = getGold1;
    this.getGold2 = getGold2;
    this.getGold3 = getGold3;
    this.gold3 = gold3;
    this.goldBox = goldBox;
    this.goldChange = goldChange;
    this.goldNum = goldNum;
    this.goldTime = goldTime;
    this.goldTimeText = goldTimeText;
    this.iconWeather = iconWeather;
    this.img1 = img1;
    this.img2 = img2;
    this.imgWater = imgWater;
    this.lay3 = lay3;
    this.layBmi = layBmi;
    this.layBmiEmpty = layBmiEmpty;
    this.layBmiMain = layBmiMain;
    this.layBmiView = layBmiView;
    this.layBottom = layBottom;
    this.layGetGold = layGetGold;
    this.layGold = layGold;
    this.layInfo = layInfo;
    this.layMain = layMain;
    this.layStep = layStep;
    this.layWater = layWater;
    this.layWaterEmpty = layWaterEmpty;
    this.layWaterMain = layWaterMain;
    this.layWeather = layWeather;
    this.layWeight = layWeight;
    this.layWeightEmpty = layWeightEmpty;
    this.layWeightMain = layWeightMain;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.progress = progress;
    this.recView = recView;
    this.scaleView = scaleView;
    this.statusBar = statusBar;
    this.stepInfo = stepInfo;
    this.stepNum = stepNum;
    this.stepNum1 = stepNum1;
    this.target = target;
    this.targetText = targetText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.topBk = topBk;
    this.waterNum1 = waterNum1;
    this.waterNum2 = waterNum2;
    this.weatherInfo = weatherInfo;
    this.weightNum = weightNum;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView, so callers get
   * the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater cannot build layout
   * params for the root, so any layout_ attributes on the root element are dropped until the
   * caller adds it to a container.
   */
  @NonNull
  public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns the
    // parent rather than the new root, and bind would then search the wrong tree and fail the
    // NestedScrollView cast. Passing the parent still lets the inflater create layout params that
    // match its type.
    View root = inflater.inflate(R.layout.layout_homefragment, parent, false);
    // When attaching, parent must be non-null despite the @Nullable annotation; a null parent with
    // attachToParent true fails with a NullPointerException at addView. The root is added after
    // inflation, as the last of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the finished tree. The result is the same
    // whether or not the root has a parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a NestedScrollView and which contains every
   * id below. A wrong root type throws ClassCastException at the fragment cast, but only once the
   * first eleven lookups succeed; an earlier missing id surfaces as the NullPointerException
   * instead.
   */
  @NonNull
  public static LayoutHomefragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // A labeled block used as a forward jump. Each break skips the final return and lands on the
    // throw below, with id still holding the identifier that was not found, so one error path
    // serves every lookup.
    missingId: {
      id = R.id.add1;
      // findChildViewById is generic, so the assignment target fixes the expected type. If a view
      // with this id belongs to some other class, the implicit cast throws ClassCastException here
      // rather than yielding null. The search covers the views below rootView, not rootView
      // itself.
      ShadowLayout add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      ShadowLayout add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      ShadowLayout add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.addWater;
      ImageView addWater = ViewBindings.findChildViewById(rootView, id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.bmiBk;
      ShadowLayout bmiBk = ViewBindings.findChildViewById(rootView, id);
      if (bmiBk == null) {
        break missingId;
      }

      id = R.id.bmiText;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.editTarget;
      ShadowLayout editTarget = ViewBindings.findChildViewById(rootView, id);
      if (editTarget == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id, which is why this step has no
      // null check and no id of its own. id still holds R.id.editTarget at this point, and that
      // does no harm because no break can happen before id is reassigned.
      NestedScrollView fragment = (NestedScrollView) rootView;

      id = R.id.getGold;
      TextView getGold = ViewBindings.findChildViewById(rootView, id);
      if (getGold == null) {
        break missingId;
      }

      id = R.id.getGold1;
      LinearLayout getGold1 = ViewBindings.findChildViewById(rootView, id);
      if (getGold1 == null) {
        break missingId;
      }

      id = R.id.getGold2;
      LinearLayout getGold2 = ViewBindings.findChildViewById(rootView, id);
      if (getGold2 == null) {
        break missingId;
      }

      id = R.id.getGold3;
      LinearLayout getGold3 = ViewBindings.findChildViewById(rootView, id);
      if (getGold3 == null) {
        break missingId;
      }

      id = R.id.gold3;
      TextView gold3 = ViewBindings.findChildViewById(rootView, id);
      if (gold3 == null) {
        break missingId;
      }

      id = R.id.goldBox;
      TextView goldBox = ViewBindings.findChildViewById(rootView, id);
      if (goldBox == null) {
        break missingId;
      }

      id = R.id.goldChange;
      TextView goldChange = ViewBindings.findChildViewById(rootView, id);
      if (goldChange == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.goldTime;
      TextView goldTime = ViewBindings.findChildViewById(rootView, id);
      if (goldTime == null) {
        break missingId;
      }

      id = R.id.goldTimeText;
      TextView goldTimeText = ViewBindings.findChildViewById(rootView, id);
      if (goldTimeText == null) {
        break missingId;
      }

      id = R.id.iconWeather;
      ImageView iconWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconWeather == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgWater;
      ImageView imgWater = ViewBindings.findChildViewById(rootView, id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      // Resource names with underscores become camelCase fields: the lay_bmi id fills layBmi,
      // lay_bmi_empty fills layBmiEmpty, and so on. Ids already written in camelCase, such as
      // layStep, keep their spelling.
      id = R.id.lay_bmi;
      LinearLayout layBmi = ViewBindings.findChildViewById(rootView, id);
      if (layBmi == null) {
        break missingId;
      }

      id = R.id.lay_bmi_empty;
      LinearLayout layBmiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layBmiEmpty == null) {
        break missingId;
      }

      id = R.id.lay_bmi_main;
      RelativeLayout layBmiMain = ViewBindings.findChildViewById(rootView, id);
      if (layBmiMain == null) {
        break missingId;
      }

      id = R.id.lay_bmi_view;
      RelativeLayout layBmiView = ViewBindings.findChildViewById(rootView, id);
      if (layBmiView == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      ConstraintLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_getGold;
      RelativeLayout layGetGold = ViewBindings.findChildViewById(rootView, id);
      if (layGetGold == null) {
        break missingId;
      }

      id = R.id.lay_gold;
      FrameLayout layGold = ViewBindings.findChildViewById(rootView, id);
      if (layGold == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_main;
      ConstraintLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layStep;
      RelativeLayout layStep = ViewBindings.findChildViewById(rootView, id);
      if (layStep == null) {
        break missingId;
      }

      id = R.id.lay_water;
      RelativeLayout layWater = ViewBindings.findChildViewById(rootView, id);
      if (layWater == null) {
        break missingId;
      }

      id = R.id.lay_water_empty;
      LinearLayout layWaterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layWaterEmpty == null) {
        break missingId;
      }

      id = R.id.lay_water_main;
      RelativeLayout layWaterMain = ViewBindings.findChildViewById(rootView, id);
      if (layWaterMain == null) {
        break missingId;
      }

      id = R.id.lay_weather;
      ShadowLayout layWeather = ViewBindings.findChildViewById(rootView, id);
      if (layWeather == null) {
        break missingId;
      }

      id = R.id.lay_weight;
      RelativeLayout layWeight = ViewBindings.findChildViewById(rootView, id);
      if (layWeight == null) {
        break missingId;
      }

      id = R.id.lay_weight_empty;
      LinearLayout layWeightEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layWeightEmpty == null) {
        break missingId;
      }

      id = R.id.lay_weight_main;
      LinearLayout layWeightMain = ViewBindings.findChildViewById(rootView, id);
      if (layWeightMain == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.progress;
      StepProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.scaleView;
      ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stepInfo;
      ShadowLayout stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.stepNum;
      TextView stepNum = ViewBindings.findChildViewById(rootView, id);
      if (stepNum == null) {
        break missingId;
      }

      id = R.id.stepNum1;
      TextView stepNum1 = ViewBindings.findChildViewById(rootView, id);
      if (stepNum1 == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBk;
      View topBk = ViewBindings.findChildViewById(rootView, id);
      if (topBk == null) {
        break missingId;
      }

      id = R.id.waterNum1;
      TextView waterNum1 = ViewBindings.findChildViewById(rootView, id);
      if (waterNum1 == null) {
        break missingId;
      }

      id = R.id.waterNum2;
      TextView waterNum2 = ViewBindings.findChildViewById(rootView, id);
      if (waterNum2 == null) {
        break missingId;
      }

      id = R.id.weatherInfo;
      TextView weatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfo == null) {
        break missingId;
      }

      id = R.id.weightNum;
      TextView weightNum = ViewBindings.findChildViewById(rootView, id);
      if (weightNum == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter. Arguments must stay in the constructor's parameter order: most of them are
      // TextView, so swapping two would still compile yet bind the wrong views.
      return new LayoutHomefragmentBinding((NestedScrollView) rootView, add1, add2, add3, addWater,
          address, arrow1, bmi, bmiBk, bmiText, day, editTarget, fragment, getGold, getGold1,
          getGold2, getGold3, gold3, goldBox, goldChange, goldNum, goldTime, goldTimeText,
          iconWeather, img1, img2, imgWater, lay3, layBmi, layBmiEmpty, layBmiMain, layBmiView,
          layBottom, layGetGold, layGold, layInfo, layMain, layStep, layWater, layWaterEmpty,
          layWaterMain, layWeather, layWeight, layWeightEmpty, layWeightMain, num1, num2, num3,
          progress, recView, scaleView, statusBar, stepInfo, stepNum, stepNum1, target, targetText,
          text1, text2, text3, title, topBk, waterNum1, waterNum2, weatherInfo, weightNum);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/entry name so the message names the view; a missing add1, for example, is
    // reported with a name ending in id/add1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with missing views. Only
    // the first absent id is reported; with several missing, each fix reveals the next one in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
