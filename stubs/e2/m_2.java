// Stand-in for Compose's FontFamily (the platform's default family is used).
package e2;

public class m_2 {
}
