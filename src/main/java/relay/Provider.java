/*
 * A single-method source of a Result, to which Relay forwards its calls.
 */
package relay;

import model.Result;

public interface Provider {

    Result provideResult();

}
