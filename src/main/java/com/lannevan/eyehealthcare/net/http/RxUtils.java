/*
 * Wraps a disk-cache lookup in a Flowable: on each subscription the JSON stored under the key is
 * read and, if present, parsed into the given model class and emitted once before the stream
 * completes.
 */
package com.lannevan.eyehealthcare.net.http;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.net.IModel;

import com.alibaba.fastjson.JSON;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class RxUtils {
    public static <T extends IModel> Flowable rxCreateDiskObservable(final String key,
                                                  final Class<T> clazz) {

        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                DiskCache cache = DiskCache.getInstance(SampleApplicationLike.getInstance().getApplication());
                String json = cache.get(key);
                // A missing or empty entry completes the stream with no item, so subscribers see
                // an empty Flowable rather than an error.
                if (!TextUtils.isEmpty(json)) {
                    e.onNext(JSON.parseObject(json, clazz));
                    e.onComplete();
                } else {
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
