CREATE TABLE words (id INTEGER PRIMARY KEY, english TEXT NOT NULL, sinhala TEXT NOT NULL, fav TEXT NOT NULL DEFAULT '0');
CREATE TABLE phrase_groups (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE phrases (id INTEGER PRIMARY KEY, group_id INTEGER NOT NULL, english TEXT NOT NULL, sinhala TEXT NOT NULL);
CREATE TABLE pairs (id INTEGER PRIMARY KEY, kind TEXT NOT NULL, english TEXT NOT NULL, sinhala TEXT NOT NULL);
INSERT INTO words (id, english, sinhala) VALUES
(1, 'water', 'ජලය,වතුර'),
(2, 'book', 'පොත'),
(3, 'house', 'ගෙදර,නිවස'),
(4, 'tree', 'ගස'),
(5, 'dog', 'බල්ලා'),
(6, 'cat', 'පූසා,බළලා'),
(7, 'sun', 'ඉර,සූර්යයා'),
(8, 'moon', 'හඳ,චන්ද්‍රයා'),
(9, 'mother', 'අම්මා,මව'),
(10, 'father', 'තාත්තා,පියා'),
(11, 'flower', 'මල'),
(12, 'milk', 'කිරි'),
(13, 'rain', 'වැස්ස'),
(14, 'river', 'ගඟ'),
(15, 'school', 'පාසල'),
(16, 'teacher', 'ගුරුවරයා'),
(17, 'friend', 'මිතුරා,යාළුවා'),
(18, 'beautiful', 'ලස්සන,සුන්දර'),
(19, 'language', 'භාෂාව'),
(20, 'computer', 'පරිගණකය'),
(21, 'elephant', 'අලියා'),
(22, 'country', 'රට'),
(23, 'village', 'ගම'),
(24, 'morning', 'උදේ,උදෑසන'),
(25, 'happiness', 'සතුට'),
(26, 'knowledge', 'දැනුම');
INSERT INTO phrase_groups (id, name) VALUES
(1, 'Greetings'),
(2, 'Travel'),
(3, 'Food');
INSERT INTO phrases (id, group_id, english, sinhala) VALUES
(1, 1, 'Good morning', 'සුබ උදෑසනක්'),
(2, 1, 'Good night', 'සුබ රාත්‍රියක්'),
(3, 1, 'Thank you', 'ස්තූතියි'),
(4, 2, 'Where is the bus station?', 'බස් නැවතුම්පොළ කොහෙද?'),
(5, 2, 'How far is it?', 'එය කොපමණ දුරද?'),
(6, 2, 'Please stop here', 'කරුණාකර මෙතන නවත්වන්න'),
(7, 3, 'I am hungry', 'මට බඩගිනියි'),
(8, 3, 'Please give me water', 'කරුණාකර මට වතුර දෙන්න'),
(9, 3, 'The food is tasty', 'කෑම රසයි');
INSERT INTO pairs (id, kind, english, sinhala) VALUES
(1, '1', 'How are you?', 'ඔබට කොහොමද?'),
(2, '1', 'What is your name?', 'ඔබේ නම මොකක්ද?'),
(3, '1', 'I am fine', 'මම හොඳින්'),
(4, '1', 'Welcome', 'සාදරයෙන් පිළිගනිමු'),
(5, '2', 'I love my country.', 'මම මගේ රටට ආදරෙයි.'),
(6, '2', 'The sun rises in the east.', 'ඉර නැගෙනහිරින් උදාවෙයි.'),
(7, '2', 'I am going to school.', 'මම පාසල් යනවා.'),
(8, '2', 'Please drink water.', 'කරුණාකර වතුර බොන්න.'),
(9, '3', 'Break the ice', 'කතාව ආරම්භ කිරීම'),
(10, '3', 'Piece of cake', 'ඉතා පහසු දෙයක්'),
(11, '3', 'Once in a blue moon', 'ඉතා කලාතුරකින්'),
(12, '3', 'Hit the books', 'හොඳින් පාඩම් කිරීම'),
(13, '4', 'Hello, how are you?', 'ආයුබෝවන්, ඔබට කොහොමද?'),
(14, '4', 'I am fine, thank you.', 'මම හොඳින්, ස්තූතියි.'),
(15, '4', 'Where are you going?', 'ඔබ කොහෙද යන්නේ?'),
(16, '4', 'I am going to the market.', 'මම වෙළඳපොළට යනවා.'),
(17, '4', 'See you tomorrow.', 'හෙට හමුවෙමු.');
