package ru.callavik.pozdravleniya.app.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Do not delete this module!!!
 * Glide's annotation processor needs it to generate GlideApp.
 */
@GlideModule
public class OokGlideModule extends AppGlideModule {
}
