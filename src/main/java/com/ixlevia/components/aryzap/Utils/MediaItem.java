package com.ixlevia.components.aryzap.Utils;

/**
 * A cast media item. MainPage only declares a field of this type and never fills it.
 */
public class MediaItem {
}
