/* Stand-in for JiaoZiVideoPlayer's JZDataSource: the URL and title a player was set up with. */
package cn.jzvd;

public class JZDataSource {
    public final String url;
    public final String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
