/*
 * Hands the Application role to Tinker's loader, which builds the delegate class named by the
 * string below.
 */
package com.lannevan.eyehealthcare.base;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * The manifest's Application: all start-up work is delegated to SampleApplicationLike.
 */
public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        // The delegate is found by this string, so renaming or moving that class means updating
        // the literal.
        super(0x7, "com.lannevan.eyehealthcare.base.SampleApplicationLike");
    }
}
