package com.ixlevia.components.aryzap.Utils;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * The expanded cast controls, opened once a remote load reports its first status.
 */
public class ExpandControlsActivity extends ExpandedControllerActivity {
}
