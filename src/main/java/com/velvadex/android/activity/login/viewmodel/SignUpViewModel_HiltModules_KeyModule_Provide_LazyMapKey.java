/*
 * Pairs the KeyModule map key's class-name string with a SignUpViewModel-typed field.
 */
package com.velvadex.android.activity.login.viewmodel;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SignUpViewModel keepFieldType;
    public static String lazyClassKeyName = "com.velvadex.android.activity.login.viewmodel.SignUpViewModel";
}
