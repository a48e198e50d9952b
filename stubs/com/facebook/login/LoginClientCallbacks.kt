/** Stand-in for a Facebook login-client callback interface that facebook-login 16.2.0 does not expose: only the members this app's code calls (none). */
package com.facebook.login

class LoginClientCallbacks {
    interface c_2
}
