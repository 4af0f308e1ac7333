// Stand-in for the runtime library: only the members that this project's files call.
package aws.smithy.kotlin.runtime.http

public class HttpCall
