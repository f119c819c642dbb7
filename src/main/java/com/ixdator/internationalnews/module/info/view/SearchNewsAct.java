/*
 * Search entry screen that shows a list of hot keywords and a search box. init sets up the box's
 * clear button and search action, fetches the hot words once, and switches the status bar style. A
 * search starts SearchNewsListAct with the typed keywords and the key_menu and key_city_area
 * extras this screen received, then closes this screen. The same two extras are handed to
 * KeywordsAdapter along with the fetched words.
 */
package com.ixdator.internationalnews.module.info.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.activity.BaseActivity;
import com.ixdator.internationalnews.base.bean.BaseResponse;
import com.ixdator.internationalnews.base.bean.LabelValueBean;
import com.ixdator.internationalnews.base.net.NetControllerV171;
import com.ixdator.internationalnews.base.net.okhttp.GsonResponseHandler;
import com.ixdator.internationalnews.base.util.SToast;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.util.ViewUtils;
import com.ixdator.internationalnews.databinding.ActSearchNewsBinding;
import com.ixdator.internationalnews.module.info.adapter.KeywordsAdapter;

import java.util.ArrayList;

public class SearchNewsAct extends BaseActivity {

    private ActSearchNewsBinding binding;

    @Override
    protected void setContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.act_search_news);
    }

    @Override
    protected void findView() {
    }

    @Override
    protected void init() {
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear button is shown only while the box has text; INVISIBLE keeps its space in the
        // layout, so nothing shifts.
        binding.keywordsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    binding.clearBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.clearBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.keywordsEt.setText("");
            }
        });
        // Only IME_ACTION_SEARCH is handled; other actions return false so the default handling
        // still runs. Empty input shows the field's hint as a toast and also returns false.
        binding.keywordsEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
                boolean handled = false;
                if (action == EditorInfo.IME_ACTION_SEARCH){
                    if(Util.isEmpty(binding.keywordsEt.getText().toString())){
                        SToast.showToast(binding.keywordsEt.getHint().toString());
                        return false;
                    }
                    // The keyboard is hidden before switching screens.
                    hideSoftKeyboard(SearchNewsAct.this);
                    handled = true;
                    // The menu and city extras are forwarded unchanged from this screen's intent.
                    // finish removes this screen, so back from the results skips it.
                    startActivity(new Intent(SearchNewsAct.this,SearchNewsListAct.class)
                            .putExtra("key_keywords", binding.keywordsEt.getText().toString())
                    .putExtra("key_menu",getIntent().getStringExtra("key_menu"))
                    .putExtra("key_city_area",getIntent().getStringExtra("key_city_area")));
                    finish();
                }
                return handled;
            }
        });
        requestHotWords();
        switch2Dark();
    }

    private void switch2Dark() {
        // dark status bar icons, with the layout drawn behind the status bar
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected boolean isStatusBlackColor(){
        return false;
    }

    /**
     * Hides the keyboard using the window token of the currently focused view; does nothing when
     * no view in the activity has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also hides the keyboard whenever the screen is left, for example when the results screen
        // opens.
        hideSoftKeyboard(this);
    }

    @Override
    protected boolean isFitSystemWindows(){
        return false;
    }

    /**
     * Asks for page 1 with a page size of 1000, so all hot words come in one request, which is
     * tagged with this activity. The loading dialog is dismissed on both success and failure, and
     * the list is filled only on success.
     */
    private void requestHotWords(){
        ViewUtils.showLoadingDialog(this, true);
        NetControllerV171.post("selectOption/topSearch")
                .tag(this)
                .jsonParams(NetControllerV171.mergeJsonParam(
                        new String[]{"page","pagesize"},
                        new String[]{"1","1000"}
                ))
                .enqueue(new GsonResponseHandler<BaseResponse<ArrayList<LabelValueBean>>>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse<ArrayList<LabelValueBean>> response) {
                        ViewUtils.dismissLoadingDialog(SearchNewsAct.this);
                        // The adapter receives the same menu and city extras as the search action,
                        // plus the words from the response.
                        KeywordsAdapter adapter = new KeywordsAdapter(SearchNewsAct.this.getIntent().getStringExtra("key_menu"),response.getData(),SearchNewsAct.this.getIntent().getStringExtra("key_city_area"));
                        binding.listView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        ViewUtils.dismissLoadingDialog(SearchNewsAct.this);
                    }
                });
    }
}
