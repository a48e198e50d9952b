/*
 * States of TemplateParser's scan: before any piece, inside literal text, and inside a tag.
 */
package app.rules;

public enum ParseState {
    START,
    TEXT,
    TAG
}
