/*
 * Lets Glide decode WebP data that arrives as a ByteBuffer: handles checks the 12-byte RIFF/WEBP
 * header through WebpResourceDecoder.isWebp, and decode copies the buffer into an array and passes
 * the bitmap to the same toResource helper.
 */
package com.ixdator.internationalnews.base.webp;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * ByteBuffer form of WebpResourceDecoder.
 */
public class WebpBytebufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

    private final Context context;

    public WebpBytebufferDecoder(Context context) {
        // The application context is kept, so a decoder held by Glide does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the header with absolute gets, so the buffer's position is unchanged.
     */
    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // The absolute get(i) calls read indexes 0 to 11, which would throw below a limit of 12.
        if (source.limit() < 12)
            return false;
        byte[] header = new byte[12];
        for (int i = 0; i < header.length; i++) {
            header[i] = source.get(i);
        }
        return WebpResourceDecoder.isWebp(header);
    }

    @Override
    public Resource<Drawable> decode(ByteBuffer source, int width, int height, Options options) {
        byte[] data = ByteBufferUtil.toBytes(source);
        return WebpResourceDecoder.toResource(context, BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
