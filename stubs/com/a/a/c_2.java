// Stand-in for the image loader's entry point under its short name: b(context).a(url).a(imageView);
// hands on to Glide.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class c_2 {
    private final RequestManager manager;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 b(Context context) {
        return new c_2(Glide.with(context));
    }

    public Request a(String url) {
        return new Request(manager.load(url));
    }

    public static final class Request {
        private final DrawableTypeRequest<String> request;

        Request(DrawableTypeRequest<String> request) {
            this.request = request;
        }

        public void a(ImageView view) {
            request.into(view);
        }
    }
}
