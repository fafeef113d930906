package appevents;

/**
 * EventBus event posted when a function of the app grid is tapped: 1 picture, 2 shoot, 3 location,
 * 4 file, 5 video, 6 voice, 7 card.
 */
public class FunctionEvent {

    public final int function;

    public FunctionEvent(int function) {
        this.function = function;
    }
}
