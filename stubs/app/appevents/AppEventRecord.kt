/** Stand-in for the Facebook SDK's AppEvent under the second name this app's code uses: the same stand-in as events.AppEventRecord. */
package app.appevents

typealias AppEventRecord = events.AppEventRecord
