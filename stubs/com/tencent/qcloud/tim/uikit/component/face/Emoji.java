/* Stand-in for TUIKit's Emoji: a face's filter text ("[name]") and the character shown for it. */
package com.tencent.qcloud.tim.uikit.component.face;

public class Emoji {
    private final String filter;
    final String value;

    Emoji(String filter, String value) {
        this.filter = filter;
        this.value = value;
    }

    public String getFilter() {
        return filter;
    }
}
