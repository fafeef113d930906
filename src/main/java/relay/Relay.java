/*
 * A process-wide singleton that forwards provideResult to whatever Provider is stored in its
 * public provider field. It returns null while no provider is set.
 */
package relay;

import model.Result;

public class Relay implements Provider {

    public static Relay instance;
    public Provider provider;

    /*
    * 定义一个单例模式
    * */
    public static Relay getInstance() {
        if (instance == null) {
            synchronized (Relay.class) {
                if (instance == null) {
                    instance = new Relay();
                }
            }
        }
        return instance;
    }

    @Override
    public Result provideResult() {
        // With no provider set, callers get null instead of an exception.
        if (provider == null) {
            return null;
        }
        return provider.provideResult();
    }
}
