package model;

/**
 * The result a relay.Provider hands on. Nothing in the app reads its content yet.
 */
public class Result {
}
