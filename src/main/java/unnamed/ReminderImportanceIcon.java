/*
 * Maps a ReminderImportance to a rounded vector icon by ordinal: 0 gives NotificationsOff, 1 gives
 * Vibration and 2 gives VolumeUp. Each icon is built once from explicit path calls on a 24 by 24
 * builder, filled with one solid color, and stored in a static field that later calls return
 * directly. Any other ordinal calls ih2.c() and yields null.
 */
package unnamed;

public final class ReminderImportanceIcon extends j72 implements y52 {
    /**
     * A single shared function reference bound to UiHelpers.icon with arity 1; the signature
     * string names the ReminderImportance-to-ImageVector method it represents.
     */
    public static final ReminderImportanceIcon instance = new ReminderImportanceIcon(1, UiHelpers.class, "icon", "icon(Lcom/example/noted/compose/models/enriched/ReminderImportance;)Landroidx/compose/ui/graphics/vector/ImageVector;", 1);

    @Override
    public final Object invoke(Object obj) {
        mj2 imageVector;
        ReminderImportance reminderImportance = (ReminderImportance) obj;
        // Dispatch uses the ordinal, so reordering the ReminderImportance constants changes which
        // icon each value gets; a null argument throws NullPointerException here.
        int ordinal = reminderImportance.ordinal();
        if (ordinal == 0) {
            mj2 imageVector2 = ComponentFunctions.notificationsOffIcon;
            // A cached vector returns at once, so the path below runs only on the first request
            // for this ordinal.
            if (imageVector2 != null) {
                return imageVector2;
            }
            // The name, the 24-unit size and viewport values, and the trailing arguments (0L, 0,
            // false, 96) are the same for all three icons apart from the name.
            lj2 builder = new lj2("Rounded.NotificationsOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            // The three icons pass the same color value.
            dn5 solidColor = new dn5(-72057594037927936L);
            // The path starts at (12, 22) in the 24-unit viewport, and the xi1 calls that follow
            // trace the outline.
            xi1 pathBuilder = PathFactory.startAt(12.0f, 22.0f);
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.e(-4.0f);
            pathBuilder.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder.a();
            pathBuilder.h(18.0f, 11.0f);
            pathBuilder.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
            pathBuilder.f(13.5f, 4.0f);
            pathBuilder.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            pathBuilder.j(-1.5f, 0.67f, -1.5f, 1.5f);
            pathBuilder.l(0.68f);
            pathBuilder.c(-0.24f, 0.06f, -0.47f, 0.15f, -0.69f, 0.23f);
            pathBuilder.f(18.0f, 13.1f);
            pathBuilder.f(18.0f, 11.0f);
            pathBuilder.a();
            pathBuilder.h(5.41f, 3.35f);
            pathBuilder.f(4.0f, 4.76f);
            pathBuilder.g(2.81f, 2.81f);
            pathBuilder.b(6.29f, 8.57f, 6.0f, 9.73f, 6.0f, 11.0f);
            pathBuilder.l(5.0f);
            pathBuilder.g(-1.29f, 1.29f);
            pathBuilder.c(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
            pathBuilder.e(12.83f);
            pathBuilder.g(1.74f, 1.74f);
            pathBuilder.g(1.41f, -1.41f);
            pathBuilder.f(5.41f, 3.35f);
            pathBuilder.a();
            // Adds the collected path list pathBuilder.a with the solid color, and builder.b()
            // then produces the mj2 that is both cached and returned.
            lj2.a(builder, pathBuilder.a, 0, solidColor);
            imageVector = builder.b();
            ComponentFunctions.notificationsOffIcon = imageVector;
        } else if (ordinal == 1) {
            mj2 imageVector3 = ShareLauncher.vibrationIcon;
            if (imageVector3 != null) {
                return imageVector3;
            }
            // Unlike the other two icons, this one is cached on ShareLauncher rather than on
            // ComponentFunctions.
            lj2 builder2 = new lj2("Rounded.Vibration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            dn5 solidColor2 = new dn5(-72057594037927936L);
            xi1 pathBuilder3 = PathFactory.startAt(1.0f, 15.0f);
            pathBuilder3.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder3.l(-4.0f);
            pathBuilder3.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder3.j(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder3.l(4.0f);
            pathBuilder3.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder3.a();
            pathBuilder3.h(4.0f, 17.0f);
            pathBuilder3.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder3.f(5.0f, 8.0f);
            pathBuilder3.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder3.j(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder3.l(8.0f);
            pathBuilder3.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder3.a();
            pathBuilder3.h(22.0f, 10.0f);
            pathBuilder3.l(4.0f);
            pathBuilder3.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder3.j(1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder3.l(-4.0f);
            pathBuilder3.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder3.j(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder3.a();
            pathBuilder3.h(20.0f, 17.0f);
            pathBuilder3.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            pathBuilder3.f(21.0f, 8.0f);
            pathBuilder3.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            pathBuilder3.j(-1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder3.l(8.0f);
            pathBuilder3.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            // This outline mixes direct xi1 calls with the PathFactory helpers appendArc and,
            // further down, appendLine.
            PathFactory.appendArc(pathBuilder3, 16.5f, 3.0f, -9.0f);
            pathBuilder3.b(6.67f, 3.0f, 6.0f, 3.67f, 6.0f, 4.5f);
            pathBuilder3.l(15.0f);
            pathBuilder3.c(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
            pathBuilder3.e(9.0f);
            pathBuilder3.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
            pathBuilder3.l(-15.0f);
            pathBuilder3.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            PathFactory.appendLine(pathBuilder3, 16.0f, 19.0f, 8.0f, 19.0f);
            pathBuilder3.f(8.0f, 5.0f);
            pathBuilder3.e(8.0f);
            pathBuilder3.l(14.0f);
            pathBuilder3.a();
            lj2.a(builder2, pathBuilder3.a, 0, solidColor2);
            imageVector = builder2.b();
            ShareLauncher.vibrationIcon = imageVector;
        } else if (ordinal == 2) {
            mj2 imageVector4 = ComponentFunctions.volumeUpIcon;
            if (imageVector4 != null) {
                return imageVector4;
            }
            lj2 builder3 = new lj2("Rounded.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            dn5 solidColor3 = new dn5(-72057594037927936L);
            // Unlike the other branches, this path starts from new xi1(3), and its first point
            // comes from h(3.0f, 10.0f) rather than from PathFactory.startAt.
            xi1 pathBuilder5 = new xi1(3);
            pathBuilder5.h(3.0f, 10.0f);
            pathBuilder5.l(4.0f);
            pathBuilder5.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            pathBuilder5.e(3.0f);
            pathBuilder5.g(3.29f, 3.29f);
            pathBuilder5.c(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f);
            pathBuilder5.f(12.0f, 6.41f);
            pathBuilder5.c(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
            pathBuilder5.f(7.0f, 9.0f);
            pathBuilder5.f(4.0f, 9.0f);
            pathBuilder5.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            pathBuilder5.a();
            pathBuilder5.h(16.5f, 12.0f);
            pathBuilder5.c(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
            pathBuilder5.l(8.05f);
            pathBuilder5.c(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
            pathBuilder5.a();
            pathBuilder5.h(14.0f, 4.45f);
            pathBuilder5.l(0.2f);
            pathBuilder5.c(0.0f, 0.38f, 0.25f, 0.71f, 0.6f, 0.85f);
            pathBuilder5.b(17.18f, 6.53f, 19.0f, 9.06f, 19.0f, 12.0f);
            pathBuilder5.j(-1.82f, 5.47f, -4.4f, 6.5f);
            pathBuilder5.c(-0.36f, 0.14f, -0.6f, 0.47f, -0.6f, 0.85f);
            pathBuilder5.l(0.2f);
            pathBuilder5.c(0.0f, 0.63f, 0.63f, 1.07f, 1.21f, 0.85f);
            pathBuilder5.b(18.6f, 19.11f, 21.0f, 15.84f, 21.0f, 12.0f);
            pathBuilder5.j(-2.4f, -7.11f, -5.79f, -8.4f);
            pathBuilder5.c(-0.58f, -0.23f, -1.21f, 0.22f, -1.21f, 0.85f);
            pathBuilder5.a();
            lj2.a(builder3, pathBuilder5.a, 0, solidColor3);
            imageVector = builder3.b();
            ComponentFunctions.volumeUpIcon = imageVector;
        } else {
            // Any ordinal outside 0 to 2 reaches here; if ih2.c() returns, invoke returns null.
            ih2.c();
            imageVector = null;
        }
        // Reached after a fresh build or the fallback, since a cached icon returns earlier.
        return imageVector;
    }

    /**
     * Passes arity, owner class, name, signature and flags unchanged to j72.
     */
    public ReminderImportanceIcon(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
