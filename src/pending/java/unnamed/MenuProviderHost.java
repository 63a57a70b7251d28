package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Хост, в котором регистрируются и удаляются объекты <strong>{@code MenuProvider}</strong>.
 */
public interface MenuProviderHost
{
	/**
	 * Добавляет <strong>{@code MenuProvider}</strong>, привязанный к жизненному циклу владельца.
	 *
	 * @param provider - <strong>{@code MenuProvider}</strong>, добавляемый к хосту.
	 * @param owner - владелец жизненного цикла для <strong>{@code MenuProvider}</strong>.
	 * @param state - минимальное <strong>{@code Lifecycle.State}</strong> для <strong>{@code MenuProvider}</strong>.
	 */
	void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state);

	/**
	 * Добавляет <strong>{@code MenuProvider}</strong> к хосту.
	 *
	 * @param provider - <strong>{@code MenuProvider}</strong>, добавляемый к хосту.
	 */
	void addMenuProvider(MenuProvider provider);

	/**
	 * Удаляет <strong>{@code MenuProvider}</strong>, добавленный ранее через
	 * <strong>{@code addMenuProvider}</strong>.
	 *
	 * @param provider - <strong>{@code MenuProvider}</strong>, который следует удалить из хоста.
	 */
	void removeMenuProvider(MenuProvider provider);
}
