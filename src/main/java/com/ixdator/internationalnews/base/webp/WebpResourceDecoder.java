package com.ixdator.internationalnews.base.webp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes WebP streams (RIFF....WEBP header) with BitmapFactory; other data is left to Glide's
 * own decoders.
 */
public class WebpResourceDecoder implements ResourceDecoder<InputStream, Drawable> {

    private final Context context;

    public WebpResourceDecoder(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the first 12 bytes; Glide rewinds the stream before decode and before the next decoder.
     */
    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        byte[] header = new byte[12];
        int read = 0;
        while (read < header.length) {
            int n = source.read(header, read, header.length - read);
            if (n == -1)
                break;
            read += n;
        }
        return read == header.length && isWebp(header);
    }

    @Override
    public Resource<Drawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        return toResource(context, BitmapFactory.decodeStream(source));
    }

    static boolean isWebp(byte[] header) {
        return header[0] == 'R' && header[1] == 'I' && header[2] == 'F' && header[3] == 'F'
                && header[8] == 'W' && header[9] == 'E' && header[10] == 'B' && header[11] == 'P';
    }

    /**
     * Null when BitmapFactory could not decode the data, which makes Glide try the next decoder.
     */
    @SuppressWarnings("unchecked")
    static Resource<Drawable> toResource(Context context, Bitmap bitmap) {
        if (bitmap == null)
            return null;
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        Resource<? extends Drawable> resource = new BitmapDrawableResource(drawable, Glide.get(context).getBitmapPool());
        return (Resource<Drawable>) resource;
    }
}
