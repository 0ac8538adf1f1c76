/* Stand-in for the customised player module's JZMediaExo (ExoPlayer there): here MediaPlayer plays the stream too. */
package cn.jzvd;

public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
