package com.google.android.gms.tagmanager.impl;

public final class R {
    private R() {
    }

    public final static class string {

        public static final int tagmanager_preview_dialog_button = 0x7f11039a;
        public static final int tagmanager_preview_dialog_message = 0x7f11039b;
        public static final int tagmanager_preview_dialog_title = 0x7f11039c;

        private string() {
        }
    }
}
