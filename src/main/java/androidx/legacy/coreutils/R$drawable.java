/*
 * Holds twelve int drawable constants, and nothing else; their values rise by one from 2131231112
 * to 2131231123 in alphabetical name order.
 */
package androidx.legacy.coreutils;

public final class R$drawable {
    public static final int notification_action_background = 2131231112;
    public static final int notification_bg = 2131231113;
    public static final int notification_bg_low = 2131231114;
    public static final int notification_bg_low_normal = 2131231115;
    public static final int notification_bg_low_pressed = 2131231116;
    public static final int notification_bg_normal = 2131231117;
    public static final int notification_bg_normal_pressed = 2131231118;
    public static final int notification_icon_background = 2131231119;
    public static final int notification_template_icon_bg = 2131231120;
    public static final int notification_template_icon_low_bg = 2131231121;
    public static final int notification_tile_bg = 2131231122;
    public static final int notify_panel_notification_icon_bg = 2131231123;

    /**
     * Private and empty, so this final class is never instantiated and only its static fields are
     * read.
     */
    private R$drawable() {
    }
}
