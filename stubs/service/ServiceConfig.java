// Stand-in: base class of the 3-D Secure SDK's service settings (not served); nothing of it is used.
package service;

public abstract class ServiceConfig {
}
