// Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler writes into each app.
// The app's layouts use no instance binding adapters, so the interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
