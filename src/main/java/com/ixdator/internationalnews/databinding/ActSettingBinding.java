/*
 * Exposes the settings layout's views as typed final fields: seven RelativeLayout rows, among them
 * the password, language, cache, feedback, about and hotline rows, plus two description TextViews
 * and a logout TextView. Every inflate and bind overload resolves through the library with
 * R.layout.act_setting and casts the result to this abstract type. The subclass fills the fields
 * once in its constructor; callers then read them to set text or attach listeners.
 */
package com.ixdator.internationalnews.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdator.internationalnews.R;

public abstract class ActSettingBinding extends ViewDataBinding {
    public final RelativeLayout aboutRow;
    public final TextView cacheDescTv;
    public final RelativeLayout cacheRow;
    public final RelativeLayout feedback;
    public final RelativeLayout hotlineRow;
    public final TextView languageDescTv;
    public final RelativeLayout languageRow;
    public final TextView logoutBtn;
    public final RelativeLayout pwdRow;

    /**
     * The parameter order is alphabetical by field, not the order the views appear in the layout,
     * so the subclass must pass arguments in this same order.
     */
    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout aboutRow
        , TextView cacheDescTv
        , RelativeLayout cacheRow
        , RelativeLayout feedback
        , RelativeLayout hotlineRow
        , TextView languageDescTv
        , RelativeLayout languageRow
        , TextView logoutBtn
        , RelativeLayout pwdRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutRow = aboutRow;
        this.cacheDescTv = cacheDescTv;
        this.cacheRow = cacheRow;
        this.feedback = feedback;
        this.hotlineRow = hotlineRow;
        this.languageDescTv = languageDescTv;
        this.languageRow = languageRow;
        this.logoutBtn = logoutBtn;
        this.pwdRow = pwdRow;
    }

    public static ActSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true also adds the new view to root,
        // while false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes the component through untouched; the cast holds only because act_setting maps to
        // this binding class.
        return (ActSettingBinding)inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, bindingComponent);
    }
    public static ActSettingBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller must place the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActSettingBinding)inflateInternal(inflater, R.layout.act_setting, null, false, bindingComponent);
    }
    /**
     * Succeeds only for a view that is the root of an act_setting hierarchy, because the binding
     * class is chosen by the layout id given below.
     */
    public static ActSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActSettingBinding bind(View view, Object bindingComponent) {
        return (ActSettingBinding)bind(bindingComponent, view, R.layout.act_setting);
    }
}
