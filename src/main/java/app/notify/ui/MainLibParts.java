package app.notify.ui;

/**
 * Library code R8 had merged or inlined into ui-main's classes (survey g4a/g4b/g6: LIB), moved here
 * unchanged when those classes were put on the real libraries' public API. Nothing in the app reaches
 * it; the libraries hold this code. Not in the build (tools/pending.txt): it is for the LIB clean-up.
 */
final class MainLibParts {
    // ServerMenuContent kind 4 (kotlin.text Regex.findAll seed) and default (kotlinx.serialization.json
    // buildDeserializationNamesMap).
    Object serverMenuContent(int kind) {
      switch (kind) {
      case 4: {
         K4.k_2 regex = (K4.k_2) this.owner;
         String input = (String) this.payload;
         // input is checked under the name "input" before matching.
         C4.k_2.e(input, "input");
         Matcher matcher = regex.i.matcher(input);
         C4.k_2.d(matcher, "matcher(...)");
         return i3.f_2.e(matcher, 0, input);
      }
      default: {
         // Maps every alternative element name to its index and rejects names used twice.
         Map names = new LinkedHashMap<>();
         b5.c_2 json = (b5.c_2) this.payload;
         b5.i_2 configuration = json.a;
         Y4.e_2 descriptor = (Y4.e_2) this.owner;
         c5.n_2.l(descriptor, json);
         int count = descriptor.l();

         for (int index = 0; index < count; ++index) {
            Iterable annotations = descriptor.g(index);
            ArrayList matching = new ArrayList<>();
            for (Object annotation : annotations) {
               if (annotation instanceof b5.u_2) {
                  matching.add(annotation);
               }
            }

            // An element counts only when it has exactly one b5.u_2 annotation. With none, or with
            // several, it gets no alternative names.
            b5.u_2 alternatives = (b5.u_2) (matching.size() == 1 ? matching.get(0) : null);
            if (alternatives != null) {
               String[] alternativeNames = alternatives.names();
               if (alternativeNames != null) {
                  for (String name : alternativeNames) {
                     String elementKind;
                     if (C4.k_2.a(descriptor.i(), Y4.g_2.e)) {
                        elementKind = "enum value";
                     } else {
                        elementKind = "property";
                     }

                     // A repeated name throws W4.e_2, naming both elements. This includes a name
                     // repeated within the same element.
                     if (names.containsKey(name)) {
                        String message = "The suggested name '" + name + "' for " + elementKind + ' ' + descriptor.a(index) + " is already one of the names for " + elementKind + ' ' + descriptor.a(((Number) p4.x_2.u0(name, names)).intValue()) + " in " + descriptor;
                        C4.k_2.e(message, "message");
                        throw new W4.e_2(message);
                     }

                     names.put(name, index);
                  }
               }
            }
         }

         // An empty result is returned as the shared p4.u_2.i value instead of the new map.
         return names.isEmpty() ? p4.u_2.i : names;
      }
      }
    }

    // Http2ConnectionTask's two-argument constructor and default branch: OkHttp Http2Connection.ReaderRunnable.
    /**
     * This form always selects the read loop.
     */
    public Http2ConnectionTask(http2.FrameWriter writer, http2.FrameReader reader) {
        kind = 2;
        this.writer = writer;
        this.reader = reader;
    }
            default:
                http2.FrameWriter writer2 = (http2.FrameWriter) writer;
                http2.FrameReader reader2 = (http2.FrameReader) reader;
                try {
                    // The first frame must be the SETTINGS preface. After it, frames are read
                    // until readFrame returns false.
                    if (reader2.readFrame(true, this)) {
                        while (reader2.readFrame(false, this)) {
                        }
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    writer2.goAway(2, 2, e);
                    ioutil.Util.closeQuietly(reader2);
                    return common.Unit.INSTANCE;
                } catch (Throwable e2) {
                    writer2.goAway(3, 3, null);
                    ioutil.Util.closeQuietly(reader2);
                    throw e2;
                }
                // Normal end of input. The reader is closed on every path.
                writer2.goAway(1, 9, null);
                ioutil.Util.closeQuietly(reader2);
                return common.Unit.INSTANCE;

    // MainScreenLambda's three-argument constructor and default branch: lifecycle-runtime-compose
    // LifecycleResumeEffect's DisposableEffect body.
    /**
     * Always yields kind 5, which reaches the default branch.
     */
    public MainScreenLambda(androidx.lifecycle.t_2 lifecycleOwner, v1.h_2 resumeEffectScope, Function1 composableBlock) {
        this.kind = 5;
        this.lifecycleOwner = lifecycleOwner;
        this.context = resumeEffectScope;
        this.onStart = composableBlock;
    }
            default: {
                // lifecycleOwner and context must hold the owner and scope passed to the
                // three-argument constructor.
                N.E_2 disposableEffectScope = (N.E_2) obj;
                C4.v_2 resultRef = new C4.v_2();
                v1.h_2 resumeEffectScope = (v1.h_2) this.context;
                Function1 composableBlock = (Function1) this.onStart;
                v1.f_2 observer = new v1.f_2(resumeEffectScope, resultRef, composableBlock);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.lifecycleOwner;
                owner.c().a(observer);
                return new W.f_2(owner, observer, resultRef, 1);
            }

    // NotificationLambda's (updater, uuid, foregroundInfo, context) constructor and default branch:
    // WorkManager's WorkForegroundUpdater.setForegroundAsync.
    public NotificationLambda(j3.m_2 updater, UUID uuid, Z2.m_2 foregroundInfo, Context context) {
        this.kind = 3;
        this.state = updater;
        this.scope = uuid;
        this.modifier = foregroundInfo;
        this.host = context;
    }
            default: {
                j3.m_2 updater = (j3.m_2) this.state;
                UUID uuid = (UUID) this.scope;
                Z2.m_2 foregroundInfo = (Z2.m_2) this.modifier;
                Context context = (Context) this.host;
                // A missing work spec, or one whose state field fails the C1.d_2.a check, throws
                // before anything is moved.
                String workSpecId = uuid.toString();
                i3.o_2 workSpec = updater.c.h(workSpecId);
                if (workSpec == null || C1.d_2.a(workSpec.b)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                a3.e_2 processor = updater.b;
                // The wrapper leaves processor.g and enters processor.f within one hold of
                // processor.k. Code that also locks on it never sees the wrapper in neither map.
                synchronized (processor.k) {
                    Z2.v_2.e().f(a3.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    a3.D_2 workerWrapper = (a3.D_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        // The lock is created and acquired only while processor.a is null, so
                        // later moves reuse it.
                        if (processor.a == null) {
                            (processor.a = j3.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent startIntent = h3.a_2.a(processor.b, m5.d_2.n(workerWrapper.a), foregroundInfo);
                        // Runs only when a wrapper was found. The ACTION_NOTIFY intent below is
                        // sent in either case.
                        processor.b.startForegroundService(startIntent);
                    }
                }
                i3.j_2 generationalId = m5.d_2.n(workSpec);
                String tag = h3.a_2.r;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                // Carries the notification id, service type and notification from foregroundInfo,
                // plus the spec id and generation.
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // This branch returns null rather than Unit.
                return null;
            }

    // ActionDispatcher's default branch: LifecycleResumeEffect's restart lambda.
            // Every kind outside 0–2 binds a lifecycle owner to a block.
            default:
                runtime.Composer composer4 = (runtime.Composer) obj;
                ((Number) obj2).intValue();
                key = runtime.SnapshotStateHelpers.keyOf(7);
                lifecyclecompose.LifecycleHelper.bindLifecycle((androidx.lifecycle.t_2) first, (functions.ComposableBlock) second, composer4, key);
                return common.Unit.INSTANCE;

    // ThemedScaffoldContent: TopAppBarDefaults.topAppBarColors inlined (now ComposeApiKt.topAppBarColors).
            float topBarDefault = K.U1_2.a;
            long containerColor = g0.p_2.b(0.94f, this.palette.n);
            long unspecified = g0.p_2.g;
            // The defaults are computed once and cached in the color scheme's M field. Later calls
            // reuse them.
            K.E_2 colorScheme = (K.E_2) composer.k(K.G_2.a);
            K.T1_2 defaults = colorScheme.M;
            if (defaults == null) {
                float tokenDefault = M.s_2.a;
                long containerDefault = K.G_2.c(colorScheme, 35);
                long scrolledDefault = K.G_2.c(colorScheme, M.s_2.e);
                long navigationDefault = K.G_2.c(colorScheme, M.s_2.d);
                long titleDefault = K.G_2.c(colorScheme, M.s_2.b);
                long actionDefault = K.G_2.c(colorScheme, M.s_2.f);
                // This one assignment stores the new defaults in the scheme and also uses them
                // here.
                defaults = colorScheme.M = new K.T1_2(containerDefault, scrolledDefault, navigationDefault, titleDefault, actionDefault);
            }
            // Unspecified colors (16L) fall back to the cached defaults.
            long container = containerColor == 16L ? defaults.a : containerColor;
            // Each content color takes its default only when the passed value equals 16.
            long scrolled = unspecified != 16L ? unspecified : defaults.b;
            long navigation = unspecified != 16L ? unspecified : defaults.c;
            long titleContent = unspecified != 16L ? unspecified : defaults.d;
            long actionContent = unspecified == 16L ? defaults.e : unspecified;

    // MainActivity.onCreate: enableEdgeToEdge inlined (now EdgeToEdge.enable).
        final int scrim = ScrimDefaults.lightScrim;
        ComposableBlock darkCheck = BarStyleDefaults.darkModeCheck;
        // Status bar colours are both 0, while the navigation bar gets the light and dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkCheck);
        BarStyle navigationBarStyle = new BarStyle(ScrimDefaults.lightScrim, ScrimDefaults.darkScrim, darkCheck);

        final View view = getWindow().getDecorView();
        Resources resources = view.getResources();
        // Dark mode is read once from resources here and passed to the setup for both bars.
        boolean statusBarDark = ((Boolean) darkCheck.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        boolean navigationBarDark = ((Boolean) darkCheck.invoke(resources2)).booleanValue();
        // Picks the newest setup variant the running API level supports; below 28 the base one is
        // used.
        final EdgeToEdgeSetup edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeSetupApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeSetupApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeSetupApi28() : new EdgeToEdgeSetup();
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        edgeToEdge.adjustLayout(window2);
}
