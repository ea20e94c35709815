package juju.crazy.game;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
