/*
 * Singleton set of six spring presets, split into a spatial group and an effects group. Each
 * getter null-checks and returns one shared constant. The spatial presets use 0.9 as their first
 * argument and the effects presets use 1.0.
 */
package unnamed;

public final class SpringSpecs2 implements MotionSprings {
    /**
     * INSTANCE is initialised before the spring constants. Getters read the constants at call
     * time, so they see the constants once class initialisation has completed.
     */
    public static final SpringSpecs2 INSTANCE = new SpringSpecs2();
    /**
     * Within each group only the second argument changes, rising from slow to fast: 300, 700 and
     * 1400 for spatial; 800, 1600 and 3800 for effects.
     */
    public static final SpringConfig SPATIAL_MEDIUM = AttachmentFactory.spring(0.9f, 700.0f, null, 4);
    public static final SpringConfig SPATIAL_FAST = AttachmentFactory.spring(0.9f, 1400.0f, null, 4);
    public static final SpringConfig SPATIAL_SLOW = AttachmentFactory.spring(0.9f, 300.0f, null, 4);
    public static final SpringConfig EFFECTS_FAST = AttachmentFactory.spring(1.0f, 1600.0f, null, 4);
    public static final SpringConfig EFFECTS_FASTEST = AttachmentFactory.spring(1.0f, 3800.0f, null, 4);
    public static final SpringConfig EFFECTS_SLOW = AttachmentFactory.spring(1.0f, 800.0f, null, 4);

    @Override // unnamed.MotionSprings
    public final SpringConfig getEffectsFast() {
        SpringConfig springConfig = EFFECTS_FAST;
        springConfig.getClass();
        return springConfig;
    }

    @Override // unnamed.MotionSprings
    public final SpringConfig getEffectsFastest() {
        SpringConfig springConfig = EFFECTS_FASTEST;
        springConfig.getClass();
        return springConfig;
    }

    @Override // unnamed.MotionSprings
    public final SpringConfig getEffectsSlow() {
        SpringConfig springConfig = EFFECTS_SLOW;
        springConfig.getClass();
        return springConfig;
    }

    @Override // unnamed.MotionSprings
    public final SpringConfig getSpatialFast() {
        SpringConfig springConfig = SPATIAL_FAST;
        springConfig.getClass();
        return springConfig;
    }

    @Override // unnamed.MotionSprings
    public final SpringConfig getSpatialMedium() {
        SpringConfig springConfig = SPATIAL_MEDIUM;
        springConfig.getClass();
        return springConfig;
    }

    @Override // unnamed.MotionSprings
    public final SpringConfig getSpatialSlow() {
        SpringConfig springConfig = SPATIAL_SLOW;
        springConfig.getClass();
        return springConfig;
    }
}
