// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: inject() puts
// a LayoutInflater factory in front of the activity's one, so views inflated with bl_* attributes get the
// background DrawableCreator.fromAttributes builds from them.
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        LayoutInflater.Factory2 previous = inflater.getFactory2();
        if (previous instanceof BackgroundFactory) {
            return inflater;
        }
        BackgroundFactory factory = new BackgroundFactory(previous);
        if (previous == null && inflater.getFactory() == null) {
            inflater.setFactory2(factory);
            return inflater;
        }
        // A factory (AppCompat's) is already set and the platform allows only one: it is replaced by one that
        // calls it first.
        try {
            Field factory2Field = LayoutInflater.class.getDeclaredField("mFactory2");
            Field factoryField = LayoutInflater.class.getDeclaredField("mFactory");
            factory2Field.setAccessible(true);
            factoryField.setAccessible(true);
            factory2Field.set(inflater, factory);
            factoryField.set(inflater, factory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return inflater;
    }
}
