/*
 * Feeds a ViewPager with zoomable pages, one for each element of the list it is given, each
 * showing an image loaded through GlideUtil. instantiateItem inflates a page and forwards the
 * page's tap and long-press to the listeners set through the two setters. It then shows a
 * placeholder and a spinner, and swaps in the bitmap once loading succeeds. Callers remove entries
 * with removeData and then call notifyDataSetChanged, and getItemPosition makes the pager rebuild
 * its pages after that. Elements are cast to GlobalBean.MultiImageBean, so the list must hold that
 * type whatever T is declared as.
 */
package com.ixdator.internationalnews.module.main.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ixdator.internationalnews.R;
import com.ixdator.internationalnews.base.listener.IOnClickListener;
import com.ixdator.internationalnews.base.util.GlideUtil;
import com.ixdator.internationalnews.base.util.Util;
import com.ixdator.internationalnews.base.widget.photoview.PhotoView;
import com.ixdator.internationalnews.module.info.bean.GlobalBean;

import java.util.List;

/**
 * ViewPager adapter for browsing network images
 */
public class ScanNetAdapter<T> extends PagerAdapter {

    /**
     * Held by reference as passed to the constructor, so removeData also shrinks the caller's
     * list.
     */
    private List<T> data;
    /**
     * Optional; while null, taps on a page do nothing beyond the page's own handling.
     */
    private IOnClickListener iclickListener;
    /**
     * Optional; while null, long-presses are not consumed.
     */
    private View.OnLongClickListener longClickListener;

    public void setOnIClickListener(IOnClickListener iclickListener){
        this.iclickListener = iclickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener){
        this.longClickListener = listener;
    }

    /**
     * The position must lie in 0..size-1 or List.remove throws; the pager does not redraw until
     * notifyDataSetChanged is called.
     */
    public void removeData(int position){
        data.remove(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone, so ViewPager destroys and re-creates
        // them and a removed image leaves the screen. With an empty list the default result keeps
        // pages as they are.
        if(data.size()>0){
            return POSITION_NONE;
        }else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return data != null ? data.size() : 0;
    }

    public ScanNetAdapter(List<T> data, boolean isShowDelete) {
        this.data = data;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key object, so a reference
        // comparison is enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pager_image, container, false);
        final PhotoView imageView = (PhotoView) view
                .findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) view
                .findViewById(R.id.loading);

        // The outer listener receives no details from the page: it is always called with a null
        // view, a null path and index 0.
        imageView.setOnIClickListener(new IOnClickListener() {

            @Override
            public void onClick(View arg0, String netpath, int index) {
                if(iclickListener!=null){
                    iclickListener.onClick(null, null, 0);
                }
            }
        });
        // Returns true only when an outer listener exists, consuming the long-press; otherwise
        // false lets default handling run.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(longClickListener!=null){
                    longClickListener.onLongClick(v);
                    return true;
                }
                return false;
            }
        });

        // prefer the display url when it is a valid http address
        GlobalBean.MultiImageBean bean = (GlobalBean.MultiImageBean) data.get(i);
        String imgPath = !Util.isEmpty(bean.getImageUrl_show())&&bean.getImageUrl_show().startsWith("http")?bean.getImageUrl_show():bean.getImageUrl();
        spinner.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // The placeholder stays until a bitmap arrives and remains in place if loading fails.
        imageView.setImageResource(R.mipmap.pic_item_bg);
        // Both callbacks hide the spinner, so it never stays up after loading ends.
        GlideUtil.loadPic(imgPath,imageView, new GlideUtil.CallBack() {
            @Override
            public void onLoadingComplete(Bitmap bitmap) {
                spinner.setVisibility(View.GONE);
                imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                spinner.setVisibility(View.GONE);
            }
        });

        // ViewPager expects instantiateItem to attach the page to the container itself before
        // returning it.
        container.addView(view);

        return view;
    }

}
