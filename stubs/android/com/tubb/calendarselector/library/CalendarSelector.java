// Stand-in for tubb calendarselector's com.tubb.calendarselector.library.CalendarSelector (library
// not served). The app only declares a field of this type; it uses none of its members.
package com.tubb.calendarselector.library;

public class CalendarSelector {
}
