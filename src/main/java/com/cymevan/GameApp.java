/*
 * Drives the application through a(), b(), c(), d() and e(). a() builds settings, the analytics
 * tracker, the asset queue, the stage and its listeners, then shows the start screen. b() runs
 * every frame: it finishes string loading, switches to a GameScreen once strings are loaded and
 * the start screen's time is up, then updates and draws the stage. c() stores the current game in
 * preferences and sends a stop event, d() sends a start event, and e() disposes assets and stage.
 * setRoot is where the root actor is swapped, and ActorEventListener uses it too.
 */
package com.cymevan;

import com.talmetec.bridge.Analytics;
import com.talmetec.bridge.EventBuilder;
import com.talmetec.bridge.Tracker;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Pools;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.scene.ActorHelper;
import com.cymevan.scene.Dispatcher;
import com.cymevan.scene.OrientationViewport;
import com.cymevan.screens.GameScreen;
import com.cymevan.screens.MusicManager;
import com.cymevan.screens.StartScreen;

public final class GameApp extends ApplicationAdapter {
    private static final Color BACKGROUND = new Color(742143);
    /**
     * Both listeners keep this app, so they can reach its fields from stage events.
     */
    private final EventListener reloadListener = new ActorEventListener(this);
    private final InputListener backKeyListener = new BackKeyListener(this);
    private final BoardFactory factory;
    private Tracker analytics;
    private StartScreen startScreen;
    /**
     * Null until b() creates it after the start screen; ActorEventListener replaces it with a copy
     * on reload.
     */
    GameScreen gameScene;
    GameSettings settings;
    Stage stage;
    private OrientationViewport viewport;
    Assets assets;
    private MusicManager controller;
    private Actor rootActor;
    private Dispatcher dispatcher;
    /**
     * Read by KeyListener for keycode 34.
     */
    int lastX;
    int lastY;
    /**
     * Multiplies the frame delta in b(); KeyListener sets it to 0.1 while keys 59 or 60 are down
     * and back to 1 on release, so a 0.05-second frame becomes 0.005.
     */
    float timeScale;

    public GameApp(BoardFactory boardFactory) {
        this.timeScale = 1.0f;
        this.factory = boardFactory;
    }

    /**
     * The old root first goes through ActorHelper.runCallbackOrAct. rootActor is assigned before
     * the call to a(width, height), so that call sizes the new root to the viewport's d and e.
     */
    final void setRoot(Actor root) {
        if (this.rootActor != null) {
            ActorHelper.runCallbackOrAct(this.rootActor);
        }
        this.stage.d.b(root);
        this.stage.a(root);
        this.rootActor = root;
        a(Gdx.b.a(), Gdx.b.b());
    }

    @Override
    public final void a() {
        if (Gdx.a.e() == com.badlogic.gdx.b_2.b) {
            Gdx.a.c();
        }
        I18NBundle.a();
        this.settings = new GameSettings();
        // The opt-out follows settings.analyticsEnabled and is set before the tracker is created.
        Analytics.getInstance().setAppOptOut(!this.settings.analyticsEnabled);
        this.analytics = Analytics.getInstance().newTracker("UA-00000000-0");
        this.analytics.anonymizeIp();
        this.analytics.setUseSecure();
        // Created once here and passed to the GameScreen that b() builds later.
        this.dispatcher = this.factory.createBoard();
        Class<Texture> cls = Texture.class;
        AssetManager manager = new AssetManager();
        FileHandleResolver resolver = manager.l;
        // Registers a TextureLoader built with the manager's own resolver for Texture.class.
        manager.a(cls, new TextureLoader(resolver));
        this.assets = new Assets(manager, this.settings.locale);
        Assets assets = this.assets;
        // Queues the atlas, a skin that names "pack.atlas" as its atlas parameter, every
        // SoundEffect file, the background music and, through setLocale, the strings bundle; b()
        // polls manager.a() to learn when the strings are usable.
        assets.manager.b("pack.atlas", TextureAtlas.class);
        assets.manager.a("skin.json", Skin.class, new com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter("pack.atlas"));
        for (SoundEffect soundEffect : SoundEffect.values()) {
            assets.manager.b(soundEffect.soundFile, Sound.class);
        }
        assets.manager.b("Background.mp3", Music.class);
        assets.setLocale(assets.locale);
        this.viewport = new OrientationViewport();
        this.controller = new MusicManager(this.assets, this.settings);
        this.stage = new Stage(this.viewport, new SpriteBatch(1024));
        this.stage.a(this.controller);
        this.stage.a(this.reloadListener);
        this.stage.a(this.backKeyListener);
        Stage currentStage = this.stage;
        MusicManager musicManager = this.controller;
        // The MusicManager is added to the stage as a listener above and, cast to Action, to
        // stage.d here.
        currentStage.d.a((Action) musicManager);
        Gdx.d.h();
        Gdx.d.a(this.stage);
        this.startScreen = new StartScreen(this.assets);
        setRoot(this.startScreen);
        // The debug KeyListener and the analytics debug mode are added only for the two
        // application types checked here.
        if (Gdx.a.e() == com.badlogic.gdx.b_2.b || Gdx.a.e() == com.badlogic.gdx.b_2.e) {
            this.stage.a(new KeyListener(this));
            Analytics.getInstance().enableDebugMode();
        }
        this.analytics.send(new EventBuilder().setCategory("app").setAction("start").build());
    }

    @Override
    public final void a(int width, int height) {
        // Does nothing until a() has created the viewport; the current root, if any, is then
        // resized to the viewport's d and e.
        if (this.viewport != null) {
            this.viewport.a(width, height, true);
            if (this.rootActor != null) {
                this.rootActor.c(this.viewport.d, this.viewport.e);
            }
        }
    }

    @Override
    public final void b() {
        // While strings are not loaded or startScreen.remaining is above zero, it only polls
        // loading; with remaining at 0.5 the start screen stays. Once both are done, the null
        // check creates the GameScreen once.
        if (!this.assets.stringsLoaded || !(this.startScreen.remaining <= 0.0f)) {
            Assets assets = this.assets;
            if (!assets.stringsLoaded && assets.manager.a()) {
                assets.stringsLoaded = true;
                I18NBundle strings = assets.getStrings();
                // Each StringKey name is looked up once, right after loading ends.
                for (StringKey stringKey : StringKey.values()) {
                    strings.a(stringKey.name());
                }
            }
        } else if (this.gameScene == null) {
            this.gameScene = new GameScreen(this.assets, this.settings, this.dispatcher, this.analytics);
            setRoot(this.gameScene);
        }
        Stage actStage = this.stage;
        // Caps the scaled delta at 0.1 seconds: a 0.25-second frame at timeScale 1 gives 0.1.
        float delta = Math.min(0.1f, this.timeScale * Gdx.b.e());
        // For each slot i of the stage arrays f, g_2, h_2 and i: when g_2[i] is false and f[i]
        // holds an actor, the slot is cleared and that actor gets an exit event; otherwise f[i] is
        // recomputed by stage.a.
        int length = actStage.f.length;
        for (int i = 0; i < length; i++) {
            Actor actor = actStage.f[i];
            if (!actStage.g_2[i]) {
                if (actor != null) {
                    actStage.f[i] = null;
                    // The stage.e conversion must run first, because the event then reads its
                    // coordinates from e.d and e.e.
                    actStage.a(actStage.e.b(actStage.h_2[i], actStage.i[i]));
                    // The event is taken from Pools and returned by Pools.a right after delivery, so
                    // listeners must not keep it.
                    InputEvent event = Pools.b(InputEvent.class);
                    event.i = Type.exit;
                    event.a = actStage;
                    event.j = actStage.e.d;
                    event.k = actStage.e.e;
                    event.q = actor;
                    event.l = i;
                    actor.a(event);
                    Pools.a(event);
                }
            } else {
                actStage.f[i] = actStage.a(actor, actStage.h_2[i], actStage.i[i], i);
            }
        }
        int type = Gdx.a.e();
        if (type == com.badlogic.gdx.b_2.b || type == com.badlogic.gdx.b_2.d || type == com.badlogic.gdx.b_2.e) {
            // Recomputes l_2 with slot -1 only for the three application types checked here.
            actStage.l_2 = actStage.a(actStage.l_2, actStage.j, actStage.k, -1);
        }
        // The root gets the delta only after the per-slot events above.
        actStage.d.a(delta);
        Gdx.g.glClearColor(BACKGROUND.r, BACKGROUND.g, BACKGROUND.b, BACKGROUND.a);
        Gdx.g.glClear(16384);
        Stage drawStage = this.stage;
        OrthographicCamera camera = drawStage.b.c;
        // camera.a() runs before the batch takes camera.f as its matrix, so drawing uses the
        // updated camera.
        camera.a();
        // Drawing happens only when the root's e_3 flag is set. Debug outlines are drawn only
        // while the static Stage.a is set.
        if (drawStage.d.e_3) {
            Batch batch = drawStage.c;
            if (batch != null) {
                batch.a(camera.f);
                batch.a();
                drawStage.d.a(batch, 1.0f);
                batch.b();
            }
            // debug outlines
            if (Stage.a) {
                if (drawStage.q == null) {
                    drawStage.q = new ShapeRenderer();
                    drawStage.q.g = true;
                }
                // With s and t false and u equal to Debug.a, no hit test runs and the whole root
                // gets k() when r is set; otherwise the actor under the stage-converted Gdx.d
                // position is chosen, and a miss ends b() early for this frame.
                if (!drawStage.s && !drawStage.t && drawStage.u == Table.Debug.a) {
                    if (drawStage.r) {
                        drawStage.d.k();
                    }
                } else {
                    drawStage.a(drawStage.e.b(Gdx.d.d(), Gdx.d.e()));
                    Actor hit = drawStage.a(drawStage.e.d, drawStage.e.e);
                    if (hit == null) {
                        return;
                    }
                    // With t set, the hit actor's parent b is used in its place.
                    if (drawStage.t && hit.b != null) {
                        hit = hit.b;
                    }
                    if (drawStage.u == Table.Debug.a) {
                        hit.a(true);
                    } else {
                        // Walks up the parents to the nearest Table. If there is none, debug
                        // drawing stops for this frame.
                        while (hit != null && !(hit instanceof Table)) {
                            hit = hit.b;
                        }
                        if (hit == null) {
                            return;
                        }
                        ((Table) hit).d(drawStage.u);
                    }
                    if (drawStage.r && hit instanceof Group) {
                        ((Group) hit).k();
                    }
                    drawStage.a(drawStage.d, hit);
                }
                // The renderer gets the camera projection before shapes are drawn; g was set to
                // true when the renderer was created, so the check below fails only if g was
                // cleared later.
                Gdx.g.glEnable(3042);
                ShapeRenderer shapes = drawStage.q;
                Matrix4 projection = drawStage.b.c.f;
                shapes.c.a(projection);
                shapes.b = true;
                ShapeRenderer debugShapes = drawStage.q;
                if (!debugShapes.g) {
                    throw new IllegalStateException("autoShapeType must be true to use this method.");
                }
                debugShapes.a(ShapeType.Line);
                drawStage.d.a(drawStage.q);
                drawStage.q.a();
            }
        }
    }

    /**
     * A GameScreen with a game stores it as GameJson text in settings.savedGame and in
     * preferences, while one without a game removes the key. Music.b() runs only when music.c()
     * returns true. The tracker is used without a null check, so a() must have run first.
     */
    @Override
    public final void c() {
        // Without a game screen the stored "savedGame" entry is left as it was.
        if (this.gameScene != null) {
            GameScreen gameScreen = this.gameScene;
            GameSettings gameSettings = gameScreen.settings;
            GameHistory game = gameScreen.getGame();
            if (game != null) {
                gameSettings.savedGame = new GameJson().a(game);
                gameSettings.preferences.a("savedGame", gameSettings.savedGame);
            } else {
                gameSettings.preferences.a("savedGame");
            }
            gameSettings.preferences.a();
        }
        if (this.controller != null) {
            MusicManager musicManager = this.controller;
            if (musicManager.music != null && musicManager.music.c()) {
                musicManager.music.b();
            }
        }
        this.analytics.send(new EventBuilder().setCategory("app").setAction("stop").build());
        Analytics.getInstance().dispatch();
    }

    @Override
    public final void d() {
        if (this.controller != null) {
            MusicManager musicManager = this.controller;
            // music.a() runs only when sound is enabled in settings.
            if (musicManager.music != null && musicManager.settings.soundEnabled) {
                musicManager.music.a();
            }
        }
        this.analytics.send(new EventBuilder().setCategory("app").setAction("start").build());
    }

    @Override
    public final void e() {
        // Both fields are nulled after disposal, so a second call skips them.
        if (this.assets != null) {
            this.assets.dispose();
            this.assets = null;
        }
        // The stage frees its debug shapes; the batch was handed to it here, so it is freed here.
        if (this.stage != null) {
            this.stage.dispose();
            this.stage.c.dispose();
            this.stage = null;
        }
    }
}
