package com.norbeza.group.android.wishyou.core;

public final class R {
    private R() {}
}
