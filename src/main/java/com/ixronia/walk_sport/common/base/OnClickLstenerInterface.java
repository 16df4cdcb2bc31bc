/*
 * Groups callback interfaces for clicks, list item clicks, toolbar actions and committed results
 * in one holder class, so they are referenced as OnClickLstenerInterface.Name.
 */
package com.ixronia.walk_sport.common.base;

import android.view.View;

import java.util.List;

public class OnClickLstenerInterface {

    public interface OnClickInterface {
        void click(View v);
    }

    public interface OnClickObjectInterface {
        void click(View v, Object object);
    }

    public interface OnToolBarClickInterface {
        void back();

        void rightClick(View v);
    }

    public interface OnRecyClicksInterface {
        void getPosition(View v, int position);
    }

    public interface OnRecyClicksTInterface {
        void getT(View v, String t);
    }

    public interface OnRecyClicksOtherInterface {
        void getPosition(View v, int position, String t);
    }

    public interface OnCommitInterface<T> {
        void commit(List<T> list);
    }

    public interface OnCommitInterfaces<T> {
        void commit(List<T> list,View view);
    }
    public interface OnCommitBeanInterface<T> {
        void commit(T feedBean);
    }

    public interface OnRecyClickInterface {
        void getPosition(int position);
    }

    /**
     * Receives an untyped Object; TTAdManagerHolder passes the string "1" when the ad SDK is ready
     * and "0" when its start fails.
     */
    public interface OnThingClickInterface {
        void getThing(Object thing);
    }
}
