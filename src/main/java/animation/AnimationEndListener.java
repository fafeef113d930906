package animation;

/**
 * A listener for the end of an animation: subclasses override onAnimationEnd only.
 */
public class AnimationEndListener extends SimpleAnimationListener {
}
